// Stand-in for Minecraft's EquipmentSlot (class_1304): the hands and field_6169, the head.
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND, field_6169
}
