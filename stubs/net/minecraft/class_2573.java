// Stand-in for Minecraft's BannerBlockEntity (class_2573): its two pattern helpers.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class class_2573 {
    /** The base layer in the given colour, then each compound whose "Pattern" resolves. */
    public static List<Pair<class_6880<class_2582>, class_1767>> method_24280(class_1767 baseColor, class_2499 patterns) {
        List<Pair<class_6880<class_2582>, class_1767>> layers = new ArrayList<>();
        layers.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), baseColor));
        if (patterns != null)
            for (int i = 0; i < patterns.size(); i++) {
                class_2487 layer = patterns.method_10602(i);
                class_6880<class_2582> pattern = class_2582.method_10946(layer.method_10558("Pattern"));
                if (pattern != null)
                    layers.add(Pair.of(pattern, class_1767.method_7791(layer.method_10550("Color"))));
            }
        return layers;
    }

    /** A copy of the stack's BlockEntityTag "Patterns" list, or null. */
    public static class_2499 method_24281(class_1799 stack) {
        class_2487 blockEntity = stack.method_7985() ? stack.method_7969().method_10562("BlockEntityTag") : new class_2487();
        return blockEntity.method_10573("Patterns", 9) ? blockEntity.method_10554("Patterns", 10).copy() : null;
    }
}
