// Stand-in for Minecraft's Entity (class_1297): only what this mod calls.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    /**
     * Fixed here, unlike a Minecraft entity, which can move.
     */
    private final double x = 0.5, y = 64, z = 0.5;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }
}
