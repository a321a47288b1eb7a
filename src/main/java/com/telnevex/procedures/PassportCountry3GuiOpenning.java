/*
 * Opens PassportCountry3Menu for a class_3222 player and ignores null or other entities. The
 * factory passed to method_17355 gives the menu a buffer with the block position from
 * class_2338.method_49637(x, y, z) and titles it "Passport".
 */
package com.telnevex.procedures;

import com.telnevex.world.inventory.PassportCountry3Menu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PassportCountry3GuiOpenning {

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (entity instanceof class_3222 player) {
			player.method_17355(new ExtendedScreenHandlerFactory() {
				@Override
				public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
					// This position buffer and the one written in writeScreenOpeningData must
					// match, because each side of the menu reads its own copy.
					return new PassportCountry3Menu(id, inventory, new class_2540(Unpooled.buffer()).method_10807(class_2338.method_49637(x, y, z)));
				}

				@Override
				public class_2561 method_5476() {
					return class_2561.method_43470("Passport");
				}

				@Override
				public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
					buf.method_10807(class_2338.method_49637(x, y, z));
				}
			});
		}
	}
}
