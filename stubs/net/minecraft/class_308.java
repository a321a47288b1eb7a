// Stand-in for Minecraft's DiffuseLighting (class_308): lighting, which the stand-in does not draw with.
package net.minecraft;

public final class class_308 {
    public static void method_24210() {
    }
}
