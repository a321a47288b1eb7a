package com.telnevex.network;

import com.telnevex.procedures.EntryPermitSettingsDataSave;
import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Client-to-server entry permit button packet carrying four ints: buttonID, x, y, z.
 */
public class EntryPermitButtonMessage extends class_2540 {
	public EntryPermitButtonMessage(int buttonID, int x, int y, int z) {
		super(Unpooled.buffer());
		this.writeInt(buttonID);
		this.writeInt(x);
		this.writeInt(y);
		this.writeInt(z);
	}

	public static void apply(MinecraftServer server, class_3222 entity, class_3244 handler,
			class_2540 buf, PacketSender responseSender) {
		int buttonID = buf.readInt();
		buf.readInt();
		buf.readInt();
		buf.readInt();
		server.execute(() -> {
			// 0 is the settings screen's Save, 1 a placed stamp and 2 Cancel visa. Each acts only
			// while its menu is the player's open one, and 1 and 2 not on an empty hand.
			if (buttonID == 0 && entity.field_7512 instanceof EntryPermitSettingsMenu) {
				EntryPermitSettingsDataSave.execute(entity, EntryPermitSettingsMenu.guistate);
			} else if (buttonID == 1 && entity.field_7512 instanceof EntryPermitMenu && entity.method_6047() != class_1799.field_8037) {
				entity.method_6047().method_7948().method_10570("stamps", (byte[]) EntryPermitMenu.guistate.get("stamps"));
			} else if (buttonID == 2 && entity.field_7512 instanceof EntryPermitMenu && entity.method_6047() != class_1799.field_8037) {
				entity.method_6047().method_7948().method_10569("status", 1);
			}
		});
	}
}
