// Stand-in for Minecraft's PlayerInventory (class_1661): 0-8 hotbar, 9-35 storage, 36-39 armour
// (39 the head), 40 the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public int selectedSlot = 0;
    private final class_1799[] stacks;

    public class_1661(class_1657 player, class_1661 sharedWith) {
        this.field_7546 = player;
        this.stacks = sharedWith != null ? sharedWith.stacks : new class_1799[41];
        if (sharedWith == null)
            java.util.Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
