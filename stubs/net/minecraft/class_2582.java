// Stand-in for Minecraft's BannerPattern (class_2582): a pattern and its short NBT code.
package net.minecraft;

public class class_2582 {
    private final String id;

    public class_2582(String id) {
        this.id = id;
    }

    public String method_10945() {
        return id;
    }

    /** The registered pattern whose code matches, or null. */
    public static class_6880<class_2582> method_10946(String id) {
        for (class_6880<class_2582> entry : class_7923.field_41165.entries())
            if (entry.comp_349().id.equals(id))
                return entry;
        return null;
    }
}
