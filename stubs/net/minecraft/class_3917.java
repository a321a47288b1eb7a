// Stand-in for Minecraft's ScreenHandlerType (class_3917): a type the mod registers.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
