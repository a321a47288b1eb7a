// Stand-in for Minecraft's Slot (class_1735): a view of one inventory index.
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int x, y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    /** Calls onCrafted when counts differ, which a plain slot leaves empty. */
    public void method_7670(class_1799 newItem, class_1799 original) {
    }

    public void method_7673(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    /**
     * Fixed at 64 here; Minecraft takes the inventory's own per-stack maximum, which is 64 unless
     * that inventory overrides it.
     */
    public int getMaxItemCount(class_1799 stack) {
        return Math.min(64, stack.getMaxCount());
    }
}
