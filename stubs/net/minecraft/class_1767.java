// Stand-in for Minecraft's DyeColor (class_1767): the sixteen colours, ids 0 to 15.
package net.minecraft;

import java.util.Locale;

public enum class_1767 {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int method_7789() {
        return ordinal();
    }

    /** Out of range gives white. */
    public static class_1767 method_7791(int id) {
        return id < 0 || id >= values().length ? WHITE : values()[id];
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
