/*
 * Edits an entry permit's data through seven text boxes (name, nationality, validity, entries,
 * type, zones, code) and a save button. Init builds each box, stores it in the shared guistate map
 * under "text:" plus its field name, and adds it as a child. Render, key handling and tick then
 * visit the same seven boxes one by one. Save sends an EntryPermitButtonMessage holding only id 0
 * and the menu's x, y and z on the save_entry_data channel, then closes the screen. The boxes'
 * contents are not in that message; they stay reachable through guistate.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.network.EntryPermitButtonMessage;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class EntryPermitSettingsScreen extends class_465<EntryPermitSettingsMenu> {
	/**
	 * Same static map as EntryPermitSettingsMenu.guistate; init puts every text box and the save
	 * button here by key.
	 */
	private final static HashMap<String, Object> guistate = EntryPermitSettingsMenu.guistate;
	private final class_1937 world;
	private final int x, y, z;
	private final class_1657 entity;
	class_342 player_name;
	class_342 nationality_text;
	class_342 valid_until;
	class_342 entries;
	class_342 type;
	class_342 zones;
	class_342 code;
	class_4185 button_save;

	public EntryPermitSettingsScreen(EntryPermitSettingsMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		world = container.world;
		x = container.x;
		y = container.y;
		z = container.z;
		entity = container.entity;
		// The panel is 256 by 166, matching the size of the background draw.
		field_2792 = 256;
		field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960(
			"telnevex:textures/screens/entry_permit_settings_screen.png");

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The boxes are registered only as children, so each is drawn here after the tooltips.
		method_25420(guiGraphics);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		method_2380(guiGraphics, mouseX, mouseY);
		player_name.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		nationality_text.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		valid_until.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		entries.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		type.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		zones.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		code.method_25394(guiGraphics, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.method_25290(texture, field_2776, field_2800, 0, 0, field_2792, field_2779, field_2792, field_2779);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it closes the container through the player before any
		// text box sees it.
		if (key == 256) {
			field_22787.field_1724.method_7346();
			return true;
		}
		// Keys go to the first focused box in this order; with none focused they fall through to
		// the container screen.
		if (player_name.method_25370())
			return player_name.method_25404(key, scanCode, modifiers);
		if (nationality_text.method_25370())
			return nationality_text.method_25404(key, scanCode, modifiers);
		if (valid_until.method_25370())
			return valid_until.method_25404(key, scanCode, modifiers);
		if (entries.method_25370())
			return entries.method_25404(key, scanCode, modifiers);
		if (type.method_25370())
			return type.method_25404(key, scanCode, modifiers);
		if (zones.method_25370())
			return zones.method_25404(key, scanCode, modifiers);
		if (code.method_25370())
			return code.method_25404(key, scanCode, modifiers);
		return super.method_25404(key, scanCode, modifiers);
	}

	/**
	 * Ticks each of the seven boxes once per screen tick.
	 */
	public void method_37432() {
		super.method_37432();
		player_name.method_1865();
		nationality_text.method_1865();
		valid_until.method_1865();
		entries.method_1865();
		type.method_1865();
		zones.method_1865();
		code.method_1865();
	}

	@Override
	public void method_25419() {
		super.method_25419();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Only a single title label is drawn; each box shows its own label as a suggestion while
		// empty.
		guiGraphics.method_51439(field_22793,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.label_name"), 82, 4, -12829636,
				false);

	}

	@Override
	public void method_25426() {
		super.method_25426();
		// Left column of four boxes at x 5 to 7, rows y 17, 47, 77 and 107. Every box shows its
		// translated label as suggestion text while empty; the overridden text and cursor calls
		// clear it once text is typed and restore it when emptied.
		player_name = new class_342(this.field_22793, field_2776 + 7, field_2800 + 17, 120, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.player_name")) {
			{
				this.method_1887(class_2561
						.method_43471("gui.telnevex.entry_permit_settings.player_name").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.player_name").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.player_name").getString());
				else
					this.method_1887(null);
			}
		};
		// The free-text boxes allow 32767 characters; only the code box is held to 5.
		player_name.method_1880(32767);
		// Stored under text:player_name; the other boxes follow the same text:<field> key pattern.
		guistate.put("text:player_name", player_name);
		this.method_25429(player_name);
		// Same pattern as player_name, second row of the left column.
		nationality_text = new class_342(this.field_22793, field_2776 + 6, field_2800 + 47, 120, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.nationality_text")) {
			{
				this.method_1887(class_2561
						.method_43471("gui.telnevex.entry_permit_settings.nationality_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.nationality_text").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.nationality_text").getString());
				else
					this.method_1887(null);
			}
		};
		nationality_text.method_1880(32767);
		guistate.put("text:nationality_text", nationality_text);
		this.method_25429(nationality_text);
		// Third row of the left column.
		valid_until = new class_342(this.field_22793, field_2776 + 6, field_2800 + 77, 120, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.valid_until")) {
			{
				this.method_1887(class_2561
						.method_43471("gui.telnevex.entry_permit_settings.valid_until").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.valid_until").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.valid_until").getString());
				else
					this.method_1887(null);
			}
		};
		valid_until.method_1880(32767);
		guistate.put("text:valid_until", valid_until);
		this.method_25429(valid_until);
		// Fourth row of the left column; its input is plain text like the other boxes.
		entries = new class_342(this.field_22793, field_2776 + 5, field_2800 + 107, 120, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.entries")) {
			{
				this.method_1887(class_2561
						.method_43471("gui.telnevex.entry_permit_settings.entries").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.entries").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(class_2561
							.method_43471("gui.telnevex.entry_permit_settings.entries").getString());
				else
					this.method_1887(null);
			}
		};
		entries.method_1880(32767);
		guistate.put("text:entries", entries);
		this.method_25429(entries);
		// The right column starts here at x 136 with boxes 100 wide, in rows y 17, 47 and 77; the
		// save button takes the fourth row.
		type = new class_342(this.field_22793, field_2776 + 136, field_2800 + 17, 100, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.type")) {
			{
				this.method_1887(
						class_2561.method_43471("gui.telnevex.entry_permit_settings.type").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.type").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.type").getString());
				else
					this.method_1887(null);
			}
		};
		type.method_1880(32767);
		guistate.put("text:type", type);
		this.method_25429(type);
		// Second row of the right column.
		zones = new class_342(this.field_22793, field_2776 + 136, field_2800 + 47, 100, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.zones")) {
			{
				this.method_1887(
						class_2561.method_43471("gui.telnevex.entry_permit_settings.zones").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.zones").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.zones").getString());
				else
					this.method_1887(null);
			}
		};
		zones.method_1880(32767);
		guistate.put("text:zones", zones);
		this.method_25429(zones);
		// Third row of the right column.
		code = new class_342(this.field_22793, field_2776 + 136, field_2800 + 77, 100, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.code")) {
			{
				this.method_1887(
						class_2561.method_43471("gui.telnevex.entry_permit_settings.code").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.code").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (this.method_1882().isEmpty())
					this.method_1887(
							class_2561.method_43471("gui.telnevex.entry_permit_settings.code").getString());
				else
					this.method_1887(null);
			}
		};
		// Five characters, matching the code box on EntryPermitScreen, where the typed text is
		// compared with the stack's stored code.
		code.method_1880(5);
		guistate.put("text:code", code);
		this.method_25429(code);
		button_save = class_4185
				.method_46430(
						class_2561.method_43471("gui.telnevex.entry_permit_settings.button_save"), e -> {
							// Sends only id 0 and the position, so the box contents must already
							// be in guistate, which init ensures before the button exists.
							ClientPlayNetworking.send(new class_2960("telnevex", "save_entry_data"),
									new EntryPermitButtonMessage(0, x, y, z));
							// Closes the container through the player, then makes a further call
							// on the client instance.
							class_310.method_1551().field_1724.method_7346();
							class_310.method_1551().method_30133();
						})
				.method_46434(field_2776 + 136, field_2800 + 107, 100, 20).method_46431();
		guistate.put("button:button_save", button_save);
		// Registered as a drawable, unlike the boxes, so the base render draws it without an
		// explicit call.
		this.method_37063(button_save);
	}
}
