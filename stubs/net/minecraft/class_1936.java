// Stand-in for Minecraft's WorldAccess (class_1936): a type the mod passes on.
package net.minecraft;

public interface class_1936 {
}
