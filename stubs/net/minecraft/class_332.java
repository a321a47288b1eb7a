// Stand-in for Minecraft's DrawContext (class_332): nothing is rendered; each drawing call is
// recorded as a line of text, at its place on the GUI.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import standin.Resources;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final class_4597.class_4598 vertexConsumers = new class_4597.class_4598(drawn);

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean present = Resources.exists("assets/" + texture.getNamespace() + "/" + texture.getPath());
        record("texture " + texture + " at " + at(x, y) + " " + width + "x" + height + (present ? "" : " (missing)"));
    }

    /** Formatting codes (§ and a character) style the text and are not shown. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String string = text.getString().replaceAll("§.", "");
        record("text \"" + string + "\" at " + at(x, y));
        return x + textRenderer.width(string);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public class_4597.class_4598 method_51450() {
        return vertexConsumers;
    }

    /** Buffered drawing is recorded as it comes, so there is nothing to flush. */
    public void method_51452() {
    }

    public void record(String line) {
        drawn.add(line);
    }

    public String at(float x, float y) {
        return matrices.place(x, y);
    }
}
