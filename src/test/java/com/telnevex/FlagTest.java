/*
 * Tests the flag chooser opened from each passport. A banner shift-clicked into its single slot is
 * copied onto the passport as a block-entity tag plus a colour number, either by Save or by
 * Escape, and Escape also hands the banner back.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.procedures.PassportSaveButtonProcedure;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class FlagTest {
	/**
	 * Two layers, cr in colour 4 and bo in colour 15, so the copy can be checked for order.
	 */
	private static final String PATTERNS = "{\"BlockEntityTag\":{\"Patterns\":[{\"Pattern\":\"cr\",\"Color\":4},{\"Pattern\":\"bo\",\"Color\":15}]}}";

	/** A passport in the hand and a banner in hotbar slot 1, the chooser open from the passport. */
	private static Play chooserWith(String banner, int country) {
		Play play = new Play();
		play.run("give telnevex:passport_country_" + country + " {\"name\":\"Bob\",\"country\":\"Ruritania\"}");
		play.run("give " + banner);
		play.run("use");
		assertEquals("clicked button \"Change flag\"\nscreen opened: Change flag", play.click("button \"Change flag\""));
		return play;
	}

	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5})
	void bannerPatternsSavedOntoThePassport(int country) {
		Play play = chooserWith("minecraft:red_banner 1 " + PATTERNS, country);
		// Menu slot 29 holds the banner from hotbar slot 1, and shift-clicking it moves it into
		// chooser slot 0.
		play.run("shift 29");
		assertTrue(play.run("screen").contains("item minecraft:red_banner x1 {BlockEntityTag:{Patterns:[{Pattern:\"cr\",Color:4},{Pattern:\"bo\",Color:15}]}} in slot 0"));
		play.click("button \"Save\"");
		// The passport gains the layers, the id minecraft:banner and bannerColor 14 for red, while
		// its name and country stay.
		assertEquals("telnevex:passport_country_" + country + " x1 {name:\"Bob\",country:\"Ruritania\",BlockEntityTag:{Patterns:[{Pattern:\"cr\",Color:4},"
				+ "{Pattern:\"bo\",Color:15}],id:\"minecraft:banner\"},bannerColor:14}", play.nbt());
		play.run("key 256");
		play.run("use");
		// The reopened passport draws the red base layer and then each copied layer in order.
		assertTrue(play.run("screen").contains("banner layer b red\n  banner layer cr yellow\n  banner layer bo black"));
	}

	@Test
	void onlyBannersGoInTheSlotAndShiftTakesThemBack() {
		Play play = chooserWith("minecraft:paper 1", 1);
		play.run("shift 29");
		assertFalse(play.run("screen").contains("in slot 0"));
		play.run("give minecraft:blue_banner 2");
		play.run("shift 30");
		// Paper cannot enter the slot, and only one banner of a stack of two moves in; shift on
		// slot 0 returns it, here to inventory index 8.
		assertTrue(play.run("screen").contains("item minecraft:blue_banner x1 in slot 0"));
		play.run("shift 0");
		assertFalse(play.run("screen").contains("in slot 0"));
		assertEquals("minecraft:blue_banner x1", play.host.player.inventory.method_5438(8).toString());
	}

	@Test
	void aPatternIdThatDoesNotResolveIsSkipped() {
		Play play = chooserWith("minecraft:white_banner 1 {\"BlockEntityTag\":{\"Patterns\":[{\"Pattern\":\"zz\",\"Color\":1},{\"Pattern\":\"ts\",\"Color\":2}]}}", 1);
		play.run("shift 29");
		play.click("button \"Save\"");
		// The zz layer does not resolve and is dropped, and the ts layer is kept.
		assertTrue(play.nbt().contains("Patterns:[{Pattern:\"ts\",Color:2}]"), play.nbt());
	}

	@Test
	void saveWithAnEmptySlotChangesNothing() {
		Play play = chooserWith("minecraft:paper 1", 1);
		play.click("button \"Save\"");
		// With the slot empty, Save leaves the tag as it was and Close closes the chooser.
		assertEquals("telnevex:passport_country_1 x1 {name:\"Bob\",country:\"Ruritania\"}", play.nbt());
		assertEquals("clicked button \"Close\"\nscreen closed", play.click("button \"Close\""));
		assertEquals(play.host.player.playerScreenHandler, play.host.player.field_7512);
	}

	@Test
	void escapeWithABannerSavesGivesItBackAndCloseDoesNotClose() {
		Play play = chooserWith("minecraft:green_banner 1", 1);
		play.run("shift 29");
		// With a banner in the slot Close does nothing. Escape saves the plain green banner as no
		// layers with bannerColor 13 and puts it back in hotbar slot 1.
		assertEquals("clicked button \"Close\"", play.click("button \"Close\""));
		assertEquals("pressed 256\nscreen closed", play.run("key 256"));
		assertTrue(play.nbt().endsWith("{name:\"Bob\",country:\"Ruritania\",BlockEntityTag:{Patterns:[],id:\"minecraft:banner\"},bannerColor:13}"), play.nbt());
		assertEquals(play.host.player.playerScreenHandler, play.host.player.field_7512);
		assertEquals("minecraft:green_banner x1", play.host.player.inventory.method_5438(1).toString());
	}

	@Test
	void theChoosersSaveTakesNameAndCountryAsText() {
		Play play = new Play();
		play.run("give telnevex:passport_country_1");
		HashMap<String, Object> chooserState = new HashMap<>();
		chooserState.put("text:passport_name_text", "Bob");
		chooserState.put("text:passport_country_text", "Ruritania");
		// The procedure reads name and country from the map under its text: keys, with no screen
		// open at all.
		PassportSaveButtonProcedure.execute(play.host.player, chooserState);
		assertEquals("telnevex:passport_country_1 x1 {name:\"Bob\",country:\"Ruritania\"}", play.nbt());
	}
}
