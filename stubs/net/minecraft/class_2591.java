// Stand-in for Minecraft's BlockEntityType (class_2591): only the banner's, which this mod uses.
package net.minecraft;

public record class_2591<T>(class_2960 id) {
    public static final class_2591<class_2573> field_11905 = new class_2591<>(new class_2960("banner"));
}
