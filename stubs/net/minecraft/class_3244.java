// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): a type the mod is handed.
package net.minecraft;

public class class_3244 {
}
