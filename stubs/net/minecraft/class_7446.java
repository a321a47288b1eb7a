// Stand-in for Minecraft's BannerPatterns (class_7446): the vanilla patterns and their codes.
package net.minecraft;

public final class class_7446 {
    /**
     * Only the base pattern has a key field here, while Minecraft's BannerPatterns declares a
     * registry key for every pattern.
     */
    public static final class_5321<class_2582> field_39151 = new class_5321<>(new class_2960("banner_pattern"), new class_2960("base"));

    private static final String[] PATTERNS = {
        "base", "b", "square_bottom_left", "bl", "square_bottom_right", "br", "square_top_left", "tl",
        "square_top_right", "tr", "stripe_bottom", "bs", "stripe_top", "ts", "stripe_left", "ls",
        "stripe_right", "rs", "stripe_center", "cs", "stripe_middle", "ms", "stripe_downright", "drs",
        "stripe_downleft", "dls", "small_stripes", "ss", "cross", "cr", "straight_cross", "sc",
        "triangle_bottom", "bt", "triangle_top", "tt", "triangles_bottom", "bts", "triangles_top", "tts",
        "diagonal_left", "ld", "diagonal_up_right", "rd", "diagonal_up_left", "lud", "diagonal_right", "rud",
        "circle", "mc", "rhombus", "mr", "half_vertical", "vh", "half_horizontal", "hh",
        "half_vertical_right", "vhr", "half_horizontal_bottom", "hhb", "border", "bo", "curly_border", "cbo",
        "gradient", "gra", "gradient_up", "gru", "bricks", "bri", "globe", "glb", "creeper", "cre",
        "skull", "sku", "flower", "flo", "mojang", "moj", "piglin", "pig"
    };

    static void bootstrap(class_2378<class_2582> registry) {
        for (int i = 0; i < PATTERNS.length; i += 2)
            class_2378.method_10230(registry, new class_2960(PATTERNS[i]), new class_2582(PATTERNS[i + 1]));
    }
}
