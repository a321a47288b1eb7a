// Stand-in for Minecraft's PlayerInventory (class_1661): 0-8 hotbar, 9-35 storage, 36-39 armour
// (39 the head), 40 the off hand. The stand-in keeps its stacks as a SimpleInventory does.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int selectedSlot = 0;

    /** With sharedWith set, this inventory holds the very same stacks. */
    public class_1661(class_1657 player, class_1661 sharedWith) {
        super(sharedWith == null ? new class_1277(41).stacks : sharedWith.stacks);
        this.field_7546 = player;
    }
}
