// Stand-in for Minecraft's Registries (class_7923): the registries this mod uses, with the
// vanilla entries its jobs touch (air, paper, the sixteen banners, the banner patterns).
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>("screen_handler");
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event");
    public static final class_2378<class_2582> field_41165 = new class_2378<>("banner_pattern");

    /** The item of an empty stack. */
    public static final class_1792 AIR = class_2378.method_10230(field_41178, new class_2960("air"), new class_1792(new class_1792.class_1793()));

    static {
        class_2378.method_10230(field_41178, new class_2960("paper"), new class_1792(new class_1792.class_1793()));
        for (class_1767 color : class_1767.values())
            class_2378.method_10230(field_41178, new class_2960(color.getName() + "_banner"),
                    new class_1746(color, new class_1792.class_1793().method_7889(16)));
        class_7446.bootstrap(field_41165);
    }

    /** Nothing is added after the mods have loaded. */
    public static void freeze() {
        field_41178.freeze();
        field_41187.freeze();
        field_41172.freeze();
        field_41165.freeze();
    }
}
