/*
 * Carries a GUI button press from client to server and acts on it there. The constructor writes
 * five ints into a fresh Netty-backed buffer in the order button, x, y, z, menu id, and apply
 * reads them back in that same order, so the two must change together. apply then moves onto the
 * server thread and picks the static guistate map of the menu matching the id. It acts only if the
 * player's field_7512 is that menu type, and button 0 hands the map to
 * PassportSaveButtonProcedure.
 */
package com.telnevex.network;

import com.telnevex.procedures.PassportSaveButtonProcedure;
import com.telnevex.world.inventory.FlagChoosingMenu;
import com.telnevex.world.inventory.PassportCountry1Menu;
import com.telnevex.world.inventory.PassportCountry2Menu;
import com.telnevex.world.inventory.PassportCountry3Menu;
import com.telnevex.world.inventory.PassportCountry4Menu;
import com.telnevex.world.inventory.PassportCountry5Menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PassportButtonMessage extends class_2540 {
	public PassportButtonMessage(int buttonID, int x, int y, int z, int id) {
		super(Unpooled.buffer());
		this.writeInt(buttonID);
		this.writeInt(x);
		this.writeInt(y);
		this.writeInt(z);
		this.writeInt(id);
	}

	public static void apply(MinecraftServer server, class_3222 entity, class_3244 handler,
			class_2540 buf, PacketSender responseSender) {
		int buttonID, id;
		double x, y, z;
		// All reads happen before server.execute, so the lambda captures only decoded values and
		// not the buffer. The ints for x, y and z are widened to double.
		buttonID = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		id = buf.readInt();
		server.execute(() -> {
			HashMap guistate = null;
			boolean menuOpen;
			// Id -1 selects the flag chooser and 1 to 5 the country passports. Any other id, such
			// as 0 or 7, falls back to the country 1 map and check.
			switch (id) {
			case -1:
				guistate = FlagChoosingMenu.guistate;
				menuOpen = entity.field_7512 instanceof FlagChoosingMenu;
				break;
			case 1:
				guistate = PassportCountry1Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry1Menu;
				break;
			case 2:
				guistate = PassportCountry2Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry2Menu;
				break;
			case 3:
				guistate = PassportCountry3Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry3Menu;
				break;
			case 4:
				guistate = PassportCountry4Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry4Menu;
				break;
			case 5:
				guistate = PassportCountry5Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry5Menu;
				break;
			default:
				guistate = PassportCountry1Menu.guistate;
				menuOpen = entity.field_7512 instanceof PassportCountry1Menu;
			}
			// A press that arrives for a menu the player no longer has open is dropped, so a
			// static map is only saved while its own menu is open.
			if (!menuOpen)
				return;
			if (buttonID == 0) {
				PassportSaveButtonProcedure.execute(entity, guistate);
			}
		});
	}
}
