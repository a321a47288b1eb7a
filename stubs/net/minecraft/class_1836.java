// Stand-in for Minecraft's TooltipContext (class_1836): a type the mod passes on.
package net.minecraft;

public interface class_1836 {
}
