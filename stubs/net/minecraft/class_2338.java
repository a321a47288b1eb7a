// Stand-in for Minecraft's BlockPos (class_2338): only what this mod calls, and its packing into
// one long (26 bits x, 26 bits z, 12 bits y).
package net.minecraft;

public final class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public long asLong() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public static class_2338 fromLong(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
