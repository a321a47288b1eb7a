/*
 * Starts the mod by creating a Play, then checks that its items, menus, sound and packet receivers
 * are all registered.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void startsThroughFabricModJsonAndRegistersEverything() {
		new Play();
		// Only ids in the telnevex namespace are kept, and the mod must add exactly 14 items.
		List<String> items = class_7923.field_41178.entries().stream().map(entry -> class_7923.field_41178.getId(entry.comp_349()))
				.filter(id -> id.getNamespace().equals("telnevex")).map(class_2960::getPath).toList();
		assertEquals(14, items.size(), items.toString());
		int menus = 0;
		for (class_6880<class_3917<?>> type : class_7923.field_41187.entries())
			if (class_7923.field_41187.getId(type.comp_349()).getNamespace().equals("telnevex")) {
				menus++;
				// Each of the mod's nine menu types must have a screen bound to it.
				assertNotNull(class_3929.get(type.comp_349()), "no screen bound to " + class_7923.field_41187.getId(type.comp_349()));
			}
		assertEquals(9, menus);
		assertNotNull(class_7923.field_41172.get(new class_2960("telnevex", "season_1_music")));
		// Five countries with buttons 0 and 1 give ten passport channels, plus four more channels
		// for saving, entry data, stamps and cancel.
		for (int country = 1; country <= 5; country++)
			for (int button = 0; button <= 1; button++)
				assertTrue(ServerPlayNetworking.hasReceiver(new class_2960("telnevex", "passport_country_" + country + "_button_" + button)));
		for (String channel : List.of("save_button", "save_entry_data", "stamps_save", "cancel"))
			assertTrue(ServerPlayNetworking.hasReceiver(new class_2960("telnevex", channel)), channel);
	}
}
