// Stand-in for Minecraft's PlayerEntity (class_1657): only what this mod calls.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public final class_1661 inventory;
    /** The player's own menu, open whenever no other is. */
    public final class_1703 playerScreenHandler = new class_1703(null, 0) {
        @Override
        public class_1799 method_7601(class_1657 player, int slot) {
            return class_1799.field_8037;
        }

        @Override
        public boolean method_7597(class_1657 player) {
            return true;
        }
    };
    public class_1703 field_7512 = playerScreenHandler;

    /** With sharedWith set, both players see the same inventory stacks. */
    protected class_1657(class_1937 world, class_1661 sharedWith) {
        super(world);
        this.inventory = new class_1661(this, sharedWith);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(slotIndex(slot));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(slotIndex(slot), stack);
    }

    private int slotIndex(class_1304 slot) {
        return switch (slot) {
            case MAINHAND -> inventory.selectedSlot;
            case OFFHAND -> 40;
            case field_6169 -> 39;
        };
    }

    /** Counted only by the server's player. */
    public void method_7259(class_3445<?> stat) {
    }

    public void method_7346() {
        field_7512 = playerScreenHandler;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
