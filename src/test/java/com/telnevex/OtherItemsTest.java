/*
 * Covers the mod's smaller items: the nuclear button screen, the rules book's tag and tooltip, the
 * dev hat's swap onto the head, the music disc's sound and tab, and the Forge entrypoint's mod id.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.init.PoliticalCraftItems;

import net.minecraft.class_1813;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraftforge.fml.common.Mod;

import org.eldevex.generated.telnevex_pCsKU.Entrypoint_telnevex;
import org.junit.jupiter.api.Test;

import standin.Resources;

class OtherItemsTest {
	@Test
	void nuclearButtonOpensItsScreenFromEitherHand() {
		Play play = new Play();
		// Slot 40 is the offhand and "use off" uses it, so the screen opens from the offhand as
		// well.
		play.run("give telnevex:nuclear_button 40");
		assertEquals("use: PASS\nscreen opened: NuclearButton", play.run("use off"));
		String screen = play.run("screen");
		// The 176x166 panel is drawn at (125,37), its centred corner, and the title follows it.
		assertTrue(screen.contains("texture telnevex:textures/screens/nuclear_button.png at (125,37) 176x166\n  text \"NuclearButton\""), screen);
		assertEquals("pressed 256\nscreen closed", play.run("key 256"));
		assertEquals(play.host.player.playerScreenHandler, play.host.player.field_7512);
	}

	@Test
	void rulesBookReplacesItsTag() {
		Play play = new Play();
		play.run("give telnevex:rules_book {\"other\":1}");
		play.run("use");
		// Use replaces the whole tag, dropping other:1, and the tooltip then shows the stored
		// text.
		assertEquals("telnevex:rules_book x1 {telnevex.test:\"test\"}", play.nbt());
		assertEquals("Rules Book\ntest", play.run("tooltip"));
	}

	@Test
	void devHatGoesOnTheHead() {
		Play play = new Play();
		play.run("give minecraft:paper 39");
		play.run("give telnevex:dev_hat");
		play.run("use");
		// Slot 39 is the head slot: the hat and the paper there swap places, and one use of the
		// hat is counted.
		assertEquals("telnevex:dev_hat x1", play.host.player.inventory.method_5438(39).toString());
		assertEquals("minecraft:paper x1", play.nbt());
		assertEquals("minecraft:used telnevex:dev_hat: 1", play.run("stats"));
	}

	@Test
	void devHatLeavesACursedHeadItemAndTheSameHatWhereTheyAre() {
		Play play = new Play();
		play.run("give minecraft:paper 39 {\"Enchantments\":[{\"id\":\"minecraft:binding_curse\",\"lvl\":1}]}");
		play.run("give telnevex:dev_hat");
		// A head item with the binding curse cannot be taken off, and a hat already on the head is
		// not swapped, so both uses fail and count nothing.
		assertEquals("use: FAIL", play.run("use"));
		assertEquals("telnevex:dev_hat x1", play.nbt());
		play.run("give telnevex:dev_hat 39");
		assertEquals("use: FAIL", play.run("use"));
		assertEquals("telnevex:dev_hat x1", play.host.player.inventory.method_5438(39).toString());
		assertEquals("no stats", play.run("stats"));
	}

	@Test
	void musicDiscPlaysItsSoundAndIsInTheToolsTab() {
		Play play = new Play();
		assertEquals("telnevex:season_1_music_disc", play.run("group tools"));
		class_1813 disc = (class_1813) PoliticalCraftItems.Season1MusicDisc;
		assertEquals(new class_2960("telnevex", "season_1_music"), disc.getSound().id());
		// The disc's sound must equal what the sound registry holds under its id, and both the
		// sounds.json entry and the .ogg file must exist.
		assertEquals(disc.getSound(), class_7923.field_41172.get(disc.getSound().id()));
		assertNotNull(Resources.json("assets/telnevex/sounds.json").getAsJsonObject("season_1_music"));
		assertTrue(Resources.exists("assets/telnevex/sounds/season_1_music.ogg"));
	}

	@Test
	void forgeEntryGivesTheModId() {
		assertEquals("telnevex", Entrypoint_telnevex.class.getAnnotation(Mod.class).value());
	}
}
