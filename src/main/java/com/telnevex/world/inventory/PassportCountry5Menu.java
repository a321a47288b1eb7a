/*
 * Slotless passport-screen menu: shift-clicking gives back an empty stack, and the wrapped
 * container decides whether the player may keep it open. The network constructor builds an empty
 * zero-slot container and reads a block position from the open packet into x, y and z. screenInit
 * routes button_0 to PassportButtonMessage.apply and button_1 to OpenChangingFlagMessage.apply.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class PassportCountry5Menu extends class_1703 {
    public final class_1937 world;
    public final class_1657 entity;
    public int x, y, z;
    private class_2338 pos;
    @SuppressWarnings("unused")
    private boolean bound = false;
    private final class_1263 inventory;

    /**
     * If the buffer is null, pos stays null and x, y and z remain 0.
     */
    public PassportCountry5Menu(int id, class_1661 inv, class_2540 extraData) {
        this(id, inv, new class_1277(0));
        if (extraData != null) {
            this.pos = extraData.method_10811();
            this.x = this.pos.method_10263();
            this.y = this.pos.method_10264();
            this.z = this.pos.method_10260();
        }
    }

    /**
     * Static, so every instance of this menu in the JVM shares this map.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();

    public final class_1297 _ent = null;

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // For the simple zero-slot container built above, this check passes for every player.
        return inventory.method_5443(player);
    }

    public PassportCountry5Menu(int id, class_1661 inv, class_1263 container) {
        super(PoliticalCraftMenus.PassportCountry5, id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.method_37908();
        this.inventory = container;
    }

    /**
     * In this menu button_0 goes to the passport handler and button_1 opens flag changing. The
     * mapping differs across passport menus, so match the screen's button numbers to it before
     * changing either.
     */
    public static void screenInit() {
        ServerPlayNetworking.registerGlobalReceiver(new class_2960("telnevex", "passport_country_5_button_0"),
                PassportButtonMessage::apply);
        ServerPlayNetworking.registerGlobalReceiver(new class_2960("telnevex", "passport_country_5_button_1"),
                OpenChangingFlagMessage::apply);
    }
}
