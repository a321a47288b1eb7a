// Stand-in for Minecraft's EntityModelLayers (class_5602): only the banner's layer.
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27678 = new class_5601(new class_2960("banner"), "main");
}
