// Stand-in for Minecraft's ItemGroups (class_7706): only the Tools tab, which this mod fills.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_41060 = new class_5321<>(new class_2960("item_group"), new class_2960("tools_and_utilities"));
}
