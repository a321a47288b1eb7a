/*
 * Menu with one input slot that accepts only items in the telnevex:banners tag, laid out above the
 * player's 27 main-inventory slots and 9 hotbar slots. Shift-clicking moves stacks between the
 * banner slot and the player's slots. Closing the menu returns whatever is in the banner slot to
 * the player. The network constructor creates a one-slot container for that input and reads a
 * block position into x, y and z, while screenInit binds the save_button channel to
 * PassportButtonMessage.apply.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.PassportButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class FlagChoosingMenu extends class_1703 {
    public final class_1937 world;
    public final class_1657 entity;
    public int x, y, z;
    private class_2338 pos;
    @SuppressWarnings("unused")
    private boolean bound = false;
    private final class_1263 inventory;

    public FlagChoosingMenu(int id, class_1661 inv, class_2540 extraData) {
        // Size 1 matches the single banner slot that the other constructor adds at container index
        // 0.
        this(id, inv, new class_1277(1));
        if (extraData != null) {
            this.pos = extraData.method_10811();
            this.x = this.pos.method_10263();
            this.y = this.pos.method_10264();
            this.z = this.pos.method_10260();
        }
    }

    public static final HashMap<String, Object> guistate = new HashMap<>();

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    public FlagChoosingMenu(int id, class_1661 inv, class_1263 container) {
        super(PoliticalCraftMenus.ChangeFlag, id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.method_37908();
        this.inventory = container;
        // Becomes menu index 0, drawn at pixel (8, 55). The shift-click ranges below depend on it
        // being added first.
        method_7621(new class_1735(inventory, 0, 8, 55) {
            private final int slot = 0;

            @Override
            public boolean method_7680(class_1799 stack) {
                // Only stacks in the telnevex:banners tag pass method_7680.
                return (stack.method_31573(
                        class_6862.method_40092(class_7924.field_41197, new class_2960("telnevex:banners"))));
            }
        });
        // Menu indices 1–27 map to player inventory 9–35, because sj + (si + 1) * 9 skips the
        // hotbar. For example, si=2 and sj=8 gives inventory slot 35, drawn at (152, 120).
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                method_7621(new class_1735(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
            }
        // Hotbar inventory slots 0–8 become menu indices 28–36, on the row at y=142.
        for (int si = 0; si < 9; ++si) {
            method_7621(new class_1735(inv, si, 8 + si * 18, 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            // The copy keeps the original count, so it can be compared after the move and returned
            // to the caller.
            itemstack = slotStack.method_7972();
            // From the banner slot, the stack goes into player slots 1–36, filled from the end so
            // the hotbar is tried before the main inventory.
            if (index < 1) {
                if (!this.method_7616(slotStack, 1, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }

                slot.method_7670(slotStack, itemstack);
            } else if (!this.method_7616(slotStack, 0, 1, false)) {
                // If that fails, main-inventory stacks (indices below 28) go to the hotbar (28–36)
                // and hotbar stacks go to the main inventory (1–27). This branch then returns an
                // empty stack either way.
                if (index < 28) {
                    if (!this.method_7616(slotStack, 28, this.field_7761.size(), true)) {
                        return class_1799.field_8037;
                    }
                } else if (!this.method_7616(slotStack, 1, 28, false)) {
                    return class_1799.field_8037;
                }

                return class_1799.field_8037;
            }

            // An emptied source slot is reset to the empty stack; otherwise it is only marked as
            // changed.
            if (slotStack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved, and returning empty ends the shift-click.
            if (slotStack.method_7947() == itemstack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, slotStack);
        }

        return itemstack;
    }

    @Override
    public void method_7595(class_1657 playerIn) {
        // After the base close handling, the container's stacks are handed back to the player, so
        // a banner left in slot 0 is not lost with the menu.
        super.method_7595(playerIn);
        this.method_7607(playerIn, this.inventory);
    }

    public static void screenInit() {
        ServerPlayNetworking.registerGlobalReceiver(new class_2960("telnevex", "save_button"),
                PassportButtonMessage::apply);
    }
}
