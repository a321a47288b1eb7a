// Stand-in for Minecraft's ScreenHandler (class_1703): a menu and its slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int syncId;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** Gives back the cursor stack, which the stand-in never holds: items in the menu stay in it. */
    public void method_7595(class_1657 player) {
    }

    /**
     * Gives each stack of the menu's own inventory back to the player: onto like stacks, then into
     * the first empty slot of the hotbar and storage. What finds no room would fall at the player's
     * feet; the stand-in's world keeps no dropped items.
     */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            inventory.method_5447(i, class_1799.field_8037);
            for (int slot = 0; slot < 36 && !stack.method_7960(); slot++)
                merge(stack, player.inventory.method_5438(slot));
            for (int slot = 0; slot < 36 && !stack.method_7960(); slot++)
                if (player.inventory.method_5438(slot).method_7960()) {
                    player.inventory.method_5447(slot, stack);
                    break;
                }
        }
    }

    /** Moves as much of the stack onto a like stack as that one has room for; true if any moved. */
    private static boolean merge(class_1799 stack, class_1799 present) {
        int room = stack.getMaxCount() - present.method_7947();
        if (present.method_7960() || !class_1799.canCombine(stack, present) || room <= 0)
            return false;
        int taken = Math.min(room, stack.method_7947());
        stack.setCount(stack.method_7947() - taken);
        present.setCount(present.method_7947() + taken);
        return true;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** Merges into matching stacks in [start, end), then into the first empty slot that accepts it. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.getMaxCount() > 1 && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (merge(stack, slot.method_7677())) {
                slot.method_7668();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_7673(stack.split(slot.getMaxItemCount(stack)));
                return true;
            }
        }
        return moved;
    }

    /** A shift-click: quick moves repeat while the same item is left in the slot. */
    public void quickMoveClick(class_1657 player, int index) {
        class_1799 moved = method_7601(player, index);
        while (!moved.method_7960() && method_7611(index).method_7677().method_7909() == moved.method_7909())
            moved = method_7601(player, index);
    }

    public class_3917<?> getType() {
        return type;
    }
}
