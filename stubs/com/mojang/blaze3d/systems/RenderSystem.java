// Stand-in for blaze3d's RenderSystem: GPU state, which the stand-in does not draw with.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
