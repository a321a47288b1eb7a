// Stand-in for Minecraft's BannerBlockEntityRenderer (class_823): the canvas and then each layer,
// tinted, are recorded rather than rendered.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class class_823 {
    public static void method_29999(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_630 canvas, class_4730 baseSprite, boolean isBanner, List<Pair<class_6880<class_2582>, class_1767>> patterns) {
        vertexConsumers.draw("banner canvas " + baseSprite.texture() + " at " + matrices.place(0, 0));
        for (int i = 0; i < 17 && i < patterns.size(); i++)
            vertexConsumers.draw("banner layer " + patterns.get(i).getFirst().comp_349().method_10945() + " " + patterns.get(i).getSecond().getName());
    }
}
