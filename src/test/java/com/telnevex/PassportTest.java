/*
 * Tests the five passport items: opening their screen, saving name and country, the number
 * tooltip, main-hand-only use, and ignoring a save sent on another country's channel.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.network.PassportButtonMessage;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class PassportTest {
	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5})
	void opensAndSavesNameAndCountry(int country) {
		Play play = new Play();
		play.run("give telnevex:passport_country_" + country);
		assertEquals("use: PASS\nscreen opened: Passport", play.run("use"));
		String screen = play.run("screen");
		// Country 3 draws its own background; the other four share country 1's.
		assertTrue(screen.contains("texture telnevex:textures/screens/passport_country_" + (country == 3 ? 3 : 1) + "_gui.png"), screen);
		// No missing texture or untranslated gui key may show.
		assertFalse(screen.contains("(missing)") || screen.contains("gui.telnevex."), screen);
		assertEquals(1, play.host.player.stats.size());
		play.fill("Name", "Alice");
		// E, key 69, pressed while a field has focus must not close the screen.
		assertEquals("pressed 69", play.run("key 69"));
		play.fill("Country", "Wonderland");
		play.click("button \"Save\"");
		assertTrue(play.nbt().contains("name:\"Alice\",country:\"Wonderland\""), play.nbt());
		assertEquals("pressed 256\nscreen closed", play.run("key 256"));
		assertEquals(play.host.player.playerScreenHandler, play.host.player.field_7512);
		play.run("use");
		screen = play.run("screen");
		assertTrue(screen.contains("\"Alice\"") && screen.contains("Wonderland\""), screen);
		// After reopening, the saved values show as text, while the Name field is empty and shows
		// its hint again.
		assertTrue(screen.contains("field \"\" hint \"Name\""), screen);
	}

	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5})
	void tooltipShowsItsNumber(int country) {
		Play play = new Play();
		play.run("give telnevex:passport_country_" + country);
		assertEquals("Passport of Country " + country + "\n" + country, play.run("tooltip"));
		// Showing the tooltip also writes PassportNum onto the stack.
		assertTrue(play.nbt().contains("PassportNum:\"" + country + "\""));
	}

	@Test
	void aNumberAlreadyOnTheStackStays() {
		Play play = new Play();
		play.run("give telnevex:passport_country_2 {\"PassportNum\":\"7\"}");
		assertEquals("Passport of Country 2\n7", play.run("tooltip"));
	}

	@Test
	void offHandUseOpensNothingAndCountsNothing() {
		Play play = new Play();
		play.run("give telnevex:passport_country_1 40");
		// An offhand use passes without opening anything or counting a stat.
		assertEquals("use: PASS", play.run("use off"));
		assertTrue(play.host.player.stats.isEmpty());
	}

	@Test
	void aSaveForAnotherCountrysMenuChangesNothing() {
		Play play = new Play();
		play.run("give telnevex:passport_country_1");
		play.run("use");
		play.fill("Name", "Mallory");
		// The message goes to country 2's channel while country 1's menu is open, so the typed
		// name must not reach the stack.
		ClientPlayNetworking.send(new class_2960("telnevex", "passport_country_2_button_1"), new PassportButtonMessage(0, 0, 64, 0, 2));
		assertFalse(play.nbt().contains("Mallory"), play.nbt());
	}

	@Test
	void backspaceToEmptyBringsTheHintBack() {
		Play play = new Play();
		play.run("give telnevex:passport_country_4");
		play.run("use");
		play.fill("Name", "A");
		assertFalse(play.run("screen").contains("hint \"Name\""));
		play.run("key 259");
		// Backspace, key 259, removes the only letter; the empty field shows its hint again and
		// stays focused.
		assertTrue(play.run("screen").contains("field \"\" hint \"Name\" focused"));
	}
}
