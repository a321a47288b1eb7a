package com.telnevex.items;

import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class EntryPermitCountry5Item extends class_1792 {
	public EntryPermitCountry5Item() {
		super(new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(16));
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// Allows only usage in main hand
		if (hand == class_1268.field_5808) {
			// The flag is checked and read through method_6047(), so it lives on that stack's tag
			// and not on anything passed in. Writing false when it is absent gives the read
			// below a stored value.
			if (!entity.method_6047().method_7948().method_10545("saved")) {
				// Properly Initiate NbT if not done yet.
				entity.method_6047().method_7948().method_10556("saved", false);
			}

			if (entity != null) {
				if (!entity.method_6047().method_7948().method_10577("saved")) {
					// If user didn't fill in passport yet, give him the config app to do that
					// first.
					if (entity instanceof class_3222 player) {
						// pos is captured once, when the factory is built, from the entity's
						// coordinates at that moment.
						player.method_17355(new ExtendedScreenHandlerFactory() {
							final class_2338 pos = class_2338.method_49637(entity.method_23317(),
									entity.method_23318(), entity.method_23321());

							@Override
							public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
								// This is the opening data sent with the screen. It must hold the
								// same fields in the same order as the buffer built in createMenu.
								buf.method_10807(pos);
							}

							@Override
							public class_2561 method_5476() {
								return class_2561.method_43471("gui.telnevex.entry_permit_settings.label_name");
							}

							@Override
							public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
								// A fresh buffer holding only pos mirrors writeScreenOpeningData,
								// so the menu constructor reads the same layout on both paths.
								return new EntryPermitSettingsMenu(id, inventory,
										new class_2540(Unpooled.buffer()).method_10807(pos));
							}
						});
					}
				} else {
					// If user already filled in the passport, give him the passport itself to read
					// it.
					if (entity instanceof class_3222 player) {
						player.method_17355(new ExtendedScreenHandlerFactory() {
							final class_2338 pos = class_2338.method_49637(entity.method_23317(),
									entity.method_23318(), entity.method_23321());

							@Override
							public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
								buf.method_10807(pos);
							}

							@Override
							public class_2561 method_5476() {
								return class_2561.method_43471("gui.telnevex.entry_permit.label_entry_permit");
							}

							@Override
							public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
								return new EntryPermitMenu(id, inventory,
										new class_2540(Unpooled.buffer()).method_10807(pos));
							}
						});
					}
				}
			}
		}
		// The super result is returned whichever branch ran, so opening a menu does not change
		// what the caller receives.
		return super.method_7836(world, entity, hand);
	}
}
