// Stand-in for Minecraft's EntityModelLoader (class_5599): the banner's model, the only one this
// mod asks for.
package net.minecraft;

import java.util.Map;

public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        if (!layer.equals(class_5602.field_27678))
            throw new IllegalArgumentException("No model for layer " + layer);
        return new class_630(Map.of("flag", new class_630(Map.of()), "pole", new class_630(Map.of()), "bar", new class_630(Map.of())));
    }
}
