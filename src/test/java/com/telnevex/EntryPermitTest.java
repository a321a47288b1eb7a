/*
 * Drives entry permits of all five countries through the Play driver. Each case fills and saves
 * the settings screen with saved(), then reopens the permit and works its visa panel, checking the
 * held stack's tag after the clicks.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.client.gui.EntryPermitScreen;
import com.telnevex.world.inventory.EntryPermitMenu;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class EntryPermitTest {
	/** Fills the settings screen of a fresh permit of that country and saves it. */
	private static Play saved(int country, String validUntil, String entries) {
		Play play = new Play();
		play.run("give telnevex:entry_permit_country_" + country);
		assertEquals("use: PASS\nscreen opened: Entry Permit Settings", play.run("use"));
		play.fill("Name", "Alice");
		play.fill("Nationality", "Wonderland");
		play.fill("Valid until (yyyy-mm-dd)", validUntil);
		play.fill("Entries (1-6)", entries);
		play.fill("Type", "Tourist");
		play.fill("Zones", "A,B");
		play.fill("Code", "123456");
		// Save must also close the screen, which the click's printed output shows.
		assertEquals("clicked button \"Save\"\nscreen closed", play.click("button \"Save\""));
		return play;
	}

	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5})
	void settingsSaved(int country) {
		Play play = saved(country, "2030-01-01", "2");
		// After Save, the player's open menu is the inventory handler again.
		assertEquals(play.host.player.playerScreenHandler, play.host.player.field_7512);
		// The six typed code digits are stored as 12345, the first five. Two entries give a stamp
		// array of two zero bytes, with status 0.
		assertEquals("telnevex:entry_permit_country_" + country + " x1 {saved:1b,name:\"Alice\",nationality:\"Wonderland\",valid_until:\"2030-01-01\",entries:2,"
				+ "type:\"Tourist\",zones:\"A,B\",code:\"12345\",stamps:[B;0B,0B],status:0}", play.nbt());
		assertEquals("use: PASS\nscreen opened: Entry Permit", play.run("use"));
		String screen = play.run("screen");
		for (String shown : new String[] {"\"Alice\"", "\"Wonderland\"", "\"2030-01-01\"", "\"Tourist\"", "\"A,B\"", "\"available\"", "button \"Visa\""})
			assertTrue(screen.contains(shown), shown + " in " + screen);
	}

	@Test
	void aStampIsPlacedAndStored() {
		Play play = saved(1, "2030-01-01", "1");
		play.run("use");
		// With one entry, the matching code and Disaccept put 2 into the only stamp place; the
		// refusal image is drawn and the visa panel is shut.
		play.click("button \"Visa\"");
		play.fill("Code", "12345");
		play.click("button \"Disaccept\"");
		assertTrue(play.nbt().contains("stamps:[B;2B]"), play.nbt());
		String screen = play.run("screen");
		assertTrue(screen.contains("texture telnevex:textures/images/entry_isnt_approved.png at (223,54) 68x37") && !screen.contains("visa_menu"), screen);
		play.click("button \"Visa\"");
		// The code field keeps the last typed code when the panel is opened again.
		assertTrue(play.run("screen").contains("field \"12345\""));
		play.click("button \"Accept\"");
		// Accept then leaves the 2 in place, as no empty place is left.
		assertTrue(play.nbt().contains("stamps:[B;2B]"), "every place holds a stamp already");
	}

	@Test
	void aWrongCodePlacesNoStamp() {
		Play play = saved(3, "2030-01-01", "2");
		play.run("use");
		play.click("button \"Visa\"");
		// 99999 differs from the saved 12345, so both stamp places stay 0.
		play.fill("Code", "99999");
		play.click("button \"Accept\"");
		assertTrue(play.nbt().contains("stamps:[B;0B,0B]"), play.nbt());
	}

	@Test
	void aCanceledVisaShowsSoAndOpensNoPanel() {
		Play play = saved(2, "2030-01-01", "2");
		play.run("use");
		play.click("button \"Visa\"");
		assertTrue(play.run("screen").contains("button \"Accept\""));
		play.click("button \"Cancel visa\"");
		// Cancel visa sets status to 1; after that the panel shows "canceled" and offers no
		// Accept.
		assertTrue(play.nbt().contains("status:1"), play.nbt());
		play.click("button \"Visa\"");
		String screen = play.run("screen");
		assertTrue(screen.contains("\"canceled\"") && !screen.contains("button \"Accept\""), screen);
	}

	@Test
	void aDateThatIsNotYyyyMmDdKeepsThePermitUnsaved() {
		Play play = saved(4, "2030/01/01", "2");
		// A slash-separated date leaves saved at 0 and writes no valid_until, though the name is
		// still written, and the next use opens the settings again.
		assertTrue(play.nbt().contains("saved:0b") && !play.nbt().contains("valid_until") && play.nbt().contains("name:\"Alice\""), play.nbt());
		assertEquals("use: PASS\nscreen opened: Entry Permit Settings", play.run("use"));
	}

	@Test
	void entriesAreHeldBetweenOneAndSix() {
		// Entries above six are held at 6 and below one at 1, with the stamp array sized to match;
		// text that is not a number gives 1.
		assertTrue(saved(5, "2030-01-01", "9").nbt().contains("entries:6,type:\"Tourist\",zones:\"A,B\",code:\"12345\",stamps:[B;0B,0B,0B,0B,0B,0B]"));
		assertTrue(saved(5, "2030-01-01", "0").nbt().contains("entries:1,type:\"Tourist\",zones:\"A,B\",code:\"12345\",stamps:[B;0B]"));
		assertTrue(saved(5, "2030-01-01", "two").nbt().contains("saved:1b,name:\"Alice\",nationality:\"Wonderland\",valid_until:\"2030-01-01\",entries:1,"));
	}

	@Test
	void aPermitWithoutDataOpensAndItsVisaDoesNothing() {
		Play play = new Play();
		play.run("give telnevex:entry_permit_country_1");
		class_1661 inventory = play.host.clientPlayer.inventory;
		// The screen is built straight from a menu with a null buffer, so the permit has no data
		// and Visa must open no panel.
		play.host.client.method_1507(new EntryPermitScreen(new EntryPermitMenu(1, inventory, (class_2540) null), inventory, class_2561.method_43470("Entry Permit")));
		play.click("button \"Visa\"");
		assertFalse(play.run("screen").contains("button \"Accept\""));
	}

	@Test
	void nothingIsWrittenOntoAnEmptyHand() {
		Play play = saved(1, "2030-01-01", "1");
		play.run("use");
		play.click("button \"Visa\"");
		// The held slot 0 is emptied before each click, so the buttons meet the shared empty
		// stack, which must end without a tag.
		play.host.player.inventory.method_5447(0, class_1799.field_8037);
		play.click("button \"Cancel visa\"");
		play.run("give telnevex:entry_permit_country_2");
		play.run("use");
		play.host.player.inventory.method_5447(0, class_1799.field_8037);
		play.click("button \"Save\"");
		assertFalse(class_1799.field_8037.method_7985());
	}
}
