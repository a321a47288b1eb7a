// Stand-in for Minecraft's ModelPart (class_630): a part, its pose and its named children.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public float field_3654;
    public float field_3656;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null)
            throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
