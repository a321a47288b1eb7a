// Stand-in for Minecraft's Screen (class_437): its widgets, focus, keys and drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    public int width, height;
    private final List<class_339> children = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.textRenderer;
        this.width = width;
        this.height = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 drawable : drawables)
            drawable.method_25394(context, mouseX, mouseY, delta);
    }

    /** Escape closes; other keys go to the focused widget. */
    public boolean method_25404(int key, int scanCode, int modifiers) {
        // Minecraft closes on Escape only when the screen allows it, and also moves focus with Tab
        // and the arrows; this stub does neither.
        if (key == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(key, scanCode, modifiers);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25420(class_332 context) {
        // Minecraft draws this gradient only while a world is loaded, and the options background
        // texture otherwise.
        context.record("dark gradient over the game, " + width + "x" + height);
    }

    protected <T extends class_339> T method_25429(T child) {
        children.add(child);
        return child;
    }

    protected <T extends class_339> T method_37063(T child) {
        drawables.add(child);
        return method_25429(child);
    }

    /** The first visible widget under the pointer takes the focus and the click. */
    public class_339 mouseClicked(double mouseX, double mouseY) {
        for (class_339 child : children)
            if (child.mouseClicked(mouseX, mouseY)) {
                if (focused != null)
                    focused.setFocused(false);
                focused = child;
                child.setFocused(true);
                return child;
            }
        return null;
    }

    public boolean charTyped(char chr) {
        return focused != null && focused.charTyped(chr);
    }

    public void removed() {
    }

    public class_2561 getTitle() {
        return field_22785;
    }
}
