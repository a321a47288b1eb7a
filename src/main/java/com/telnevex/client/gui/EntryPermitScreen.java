/*
 * Shows an entry permit's details from a stack's tag, draws its stamps in two columns, and lets
 * the viewer add a stamp or cancel the permit. The constructor reads the stack from the menu's
 * entity along with its tag's stamps byte array. The label and background callbacks then read that
 * stack and array on every draw. Init builds two overlapping modes: a single button that opens the
 * stamp panel, or the panel with accept, disaccept, deportation, cancel and close buttons and a
 * five-character code box. UpdateButtonVisibility switches between the modes through
 * showNewStamps, and stamp and cancel actions write to the shared guistate map and send an
 * EntryPermitButtonMessage carrying the menu's x, y and z.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.network.EntryPermitButtonMessage;
import com.telnevex.world.inventory.EntryPermitMenu;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class EntryPermitScreen extends class_465<EntryPermitMenu> {
	/**
	 * Same static map as EntryPermitMenu.guistate, so widgets and the stamp array put here can be
	 * reached from the menu class by key.
	 */
	private final static HashMap<String, Object> guistate = EntryPermitMenu.guistate;
	private class_1799 item;
	private final class_1937 world;
	private final int x, y, z;
	private final class_1657 entity;
	/**
	 * Selects the mode: false shows only visa_button, and true shows the stamp panel, its action
	 * buttons and the code box.
	 */
	boolean showNewStamps = false;
	class_4185 visa_button;
	class_4185 visaAcceptButton;
	class_4185 visaDisacceptButton;
	class_4185 visaDeportationButton;
	class_4185 visaCancelButton;
	class_4185 visaCloseMenuButton;
	class_342 visaCode;

	/**
	 * Stamp codes per slot, as read at construction: 0 marks an empty slot and ends the drawn
	 * list, and 1, 2 and 3 pick the approved, not-approved and deportation images.
	 */
	byte[] stamps;

	public EntryPermitScreen(EntryPermitMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		world = container.world;
		x = container.x;
		y = container.y;
		z = container.z;
		entity = container.entity;
		// The panel is 356 by 166, and the background texture is drawn at exactly this size.
		field_2792 = 356;
		field_2779 = 166;
		item = entity.method_6047();
		// Without a tag the array is empty, which later keeps the stamp buttons inert and keeps
		// init from reading the missing tag.
		stamps = item.method_7985() ? item.method_7969().method_10547("stamps") : new byte[0];
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/entry_permit.png");

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order is backdrop, the container screen itself, hover tooltips, then the code box,
		// which is registered only as a child and so must be drawn here.
		method_25420(guiGraphics);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		method_2380(guiGraphics, mouseX, mouseY);
		visaCode.method_25394(guiGraphics, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.method_25290(texture, field_2776, field_2800, 0, 0, field_2792, field_2779, field_2792, field_2779);
		// Stops at the first 0 byte, so stamps after a gap are not drawn; slot i is passed as
		// number i+1 because RenderStamps counts from 1.
		for (int i = 0; i < stamps.length && stamps[i] != 0; i++) {
			RenderStamps(guiGraphics, stamps[i], i + 1);
		}
		// While the panel is open, this overlay covers the stamp area and the action buttons sit
		// on top of it.
		if (showNewStamps) {
			guiGraphics.method_25290(new class_2960("telnevex:textures/images/visa_menu.png"), field_2776 + 185,
					field_2800 + 14, 0, 0, 145, 138, 145, 138);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it closes the container through the player instead of
		// reaching the code box.
		if (key == 256) {
			field_22787.field_1724.method_7346();
			return true;
		}
		// A focused code box takes every other key, so typed letters are not passed to the
		// container screen's own key handling.
		if (visaCode.method_25370())
			return visaCode.method_25404(key, scanCode, modifiers);
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	protected void method_37432() {
		super.method_37432();
		// Ticks the code box once per screen tick.
		visaCode.method_1865();
	}

	@Override
	public void method_25419() {
		super.method_25419();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Fixed labels run down the left side, 23 pixels apart from y 22; when the stack has a
		// tag, each value is drawn 10 pixels below its label.
		guiGraphics.method_51439(field_22793,
				class_2561.method_43471("gui.telnevex.entry_permit.label_entry_permit"), 143, 4, -12829636,
				false);
		guiGraphics.method_51439(field_22793,
				class_2561.method_43471("gui.telnevex.entry_permit.label_issued_to"), 6, 22, -12829636, false);
		guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.telnevex.entry_permit.label_from"), 6,
				45, -12829636, false);
		guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.telnevex.entry_permit.valid_until"), 6,
				68, -12829636, false);
		guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.telnevex.entry_permit.type"), 6, 91,
				-12829636, false);
		guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.telnevex.entry_permit.zones"), 6, 114,
				-12829636, false);
		guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.telnevex.entry_permit.status"), 6, 137,
				-12829636, false);
		if (item.method_7985()) {
			guiGraphics.method_51439(field_22793, class_2561.method_43470(item.method_7969().method_10558("name")), 6,
					32, -12829636, false);
			guiGraphics.method_51439(field_22793,
					class_2561.method_43470(item.method_7969().method_10558("nationality")), 6, 55, -12829636, false);
			guiGraphics.method_51439(field_22793,
					class_2561.method_43470(item.method_7969().method_10558("valid_until")), 6, 78, -12829636, false);
			guiGraphics.method_51439(field_22793, class_2561.method_43470(item.method_7969().method_10558("type")), 6,
					101, -12829636, false);
			guiGraphics.method_51439(field_22793, class_2561.method_43470(item.method_7969().method_10558("zones")), 6,
					124, -12829636, false);

			// Status 0 shows the available text and 1 the canceled text; any other value leaves
			// the status line blank.
			switch (item.method_7969().method_10550("status")) {

			case 0:
				guiGraphics.method_51439(field_22793,
						class_2561.method_43471("gui.telnevex.entry_permit.available"), 6, 147, -12829636,
						false);
				break;
			case 1:
				guiGraphics.method_51439(field_22793,
						class_2561.method_43471("gui.telnevex.entry_permit.canceled"), 6, 147, -12829636, false);
			}

		}

	}

	@Override
	public void method_25426() {
		super.method_25426();
		// Finds the first free slot among the first "entries" slots; stampsCount stays at
		// stamps.length + 1 when none is free. Example: stamps [1,2,0,0] with entries 3 stops at i
		// 2 and gives 3, while entries 2 ends the loop at i 1 and the count stays 5. An empty
		// array fails the first condition, so the tag is never read when it is absent.
		int stampsCount = stamps.length + 1;
		for (int i = 0; i < stamps.length && i < item.method_7969().method_10550("entries"); i++) {
			if (stamps[i] == 0) {
				stampsCount = i + 1;
				break;
			}
		}
		// Captured by the stamp button lambdas, which act only when cnt <= stamps.length, meaning
		// a free slot was found; it is computed once per init.
		int cnt = stampsCount;
		visa_button = class_4185.method_46430(class_2561.method_43471("gui.telnevex.entry_permit.visa_button"),
				button -> {
					// The panel opens only for a tagged stack with status 0; otherwise the call
					// just reapplies the current visibility.
					if (item.method_7985() && item.method_7969().method_10550("status") == 0)
						showNewStamps = true;
					UpdateButtonVisibility();
				}).method_46434(field_2776 + 188, field_2800 + 134, 140, 16).method_46431();
		guistate.put("button:visa_button", visa_button);
		this.method_37063(visa_button);

		visaCloseMenuButton = class_4185.method_46430(class_2561.method_43471("gui.telnevex.close_button"),
				button -> {
					if (showNewStamps)
						showNewStamps = false;
					UpdateButtonVisibility();
				}).method_46434(field_2776 + 188, field_2800 + 134, 140, 16).method_46431();
		guistate.put("button:visa_close_menu_button", visaCloseMenuButton);
		this.method_37063(visaCloseMenuButton);

		visaCancelButton = class_4185.method_46430(
				class_2561.method_43471("gui.telnevex.entry_permit.cancel_visa_button"), button -> {
					// Sends message id 2 on the cancel channel and closes the panel without
					// waiting for any reply.
					ClientPlayNetworking.send(new class_2960("telnevex", "cancel"),
							new EntryPermitButtonMessage(2, x, y, z));
					showNewStamps = false;
					UpdateButtonVisibility();
				}).method_46434(field_2776 + 188, field_2800 + 117, 140, 16).method_46431();
		guistate.put("button:visa_cancel_button", visaCancelButton);
		this.method_37063(visaCancelButton);

		visaDeportationButton = class_4185
				.method_46430(
						class_2561.method_43471("gui.telnevex.entry_permit.visa_deportation_button"),
						button -> {
							// The deportation, disaccept and accept buttons pass stamp codes 3, 2
							// and 1 to PlaceNewStamp, matching the images chosen in RenderStamps.
							if (cnt <= stamps.length)
								PlaceNewStamp((byte) 3);
						})
				.method_46434(field_2776 + 188, field_2800 + 100, 140, 16).method_46431();
		guistate.put("button:visa_deportation_button", visaDeportationButton);
		this.method_37063(visaDeportationButton);

		visaDisacceptButton = class_4185
				.method_46430(
						class_2561.method_43471("gui.telnevex.entry_permit.visa_disaccept_button"),
						button -> {
							if (cnt <= stamps.length)
								PlaceNewStamp((byte) 2);
						})
				.method_46434(field_2776 + 188, field_2800 + 83, 140, 16).method_46431();
		guistate.put("button:visa_disaccept_button", visaDisacceptButton);
		this.method_37063(visaDisacceptButton);

		visaAcceptButton = class_4185.method_46430(
				class_2561.method_43471("gui.telnevex.entry_permit.visa_accept_button"),
				button -> {
					if (cnt <= stamps.length)
						PlaceNewStamp((byte) 1);
				}).method_46434(field_2776 + 188, field_2800 + 66, 140, 16).method_46431();
		guistate.put("button:visa_accept_button", visaAcceptButton);
		this.method_37063(visaAcceptButton);

		// While empty, the box shows the translated code label as suggestion text; the overridden
		// text and cursor calls clear it once anything is typed and restore it when the box is
		// emptied.
		visaCode = new class_342(this.field_22793, field_2776 + 189, field_2800 + 43, 137, 20,
				class_2561.method_43471("gui.telnevex.entry_permit_settings.code")) {
			{
				this.method_1887(class_2561.method_43471("gui.telnevex.entry_permit_settings.code").getString());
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
		// Five characters, the same limit as the code box on the settings screen.
		visaCode.method_1880(5);
		guistate.put("text:code", visaCode);
		// Added as a child only, so render and tick handle it explicitly.
		this.method_25429(visaCode);
		// Called last because it sets the visibility of every widget created above, starting in
		// the closed-panel mode.
		UpdateButtonVisibility();
	}

	/**
	 * Sets each widget's visibility flag from showNewStamps; it only changes what is shown, and
	 * the action lambdas still check their own conditions.
	 */
	private void UpdateButtonVisibility() {
		visa_button.field_22764 = !showNewStamps;
		visaCloseMenuButton.field_22764 = showNewStamps;
		visaAcceptButton.field_22764 = showNewStamps;
		visaDisacceptButton.field_22764 = showNewStamps;
		visaDeportationButton.field_22764 = showNewStamps;
		visaCancelButton.field_22764 = showNewStamps;
		visaCode.field_22764 = showNewStamps;
	}

	private void PlaceNewStamp(byte type) {
		// Reached only when cnt <= stamps.length, which needs a non-empty stamps array and so a
		// tagged stack; nothing is written or sent unless the typed code equals the tag's code
		// string.
		if (visaCode.method_1882().equals(item.method_7969().method_10558("code"))) {
			byte[] stamps = item.method_7969().method_10547("stamps");
			// Fills the first zero slot of the array just read from the tag; if no slot is zero,
			// the array is stored and sent unchanged.
			for (int i = 0; i < stamps.length; i++) {
				if (stamps[i] == 0) {

					stamps[i] = type;
					break;
				}
			}
			// The array goes into guistate under "stamps" before message id 1 is sent on the
			// stamps_save channel.
			guistate.put("stamps", stamps);
			ClientPlayNetworking.send(new class_2960("telnevex", "stamps_save"),
					new EntryPermitButtonMessage(1, x, y, z));
		}
		// The panel closes whether or not the code matched.
		showNewStamps = false;
		UpdateButtonVisibility();
	}

	private void RenderStamps(class_332 guiGraphics, int type, int number) {
		int stampX, stampY;
		// Odd numbers go in the left column at x 188 and even numbers in the right column at 259;
		// rows are at y 17, 56 and 95 for numbers 1-2, 3-4 and 5 onward. Example: number 4 draws
		// at (259, 56) from the panel corner, and number 7 shares the third row with 5.
		if (number % 2 == 1) {
			stampX = 188;
		} else {
			stampX = 259;
		}
		if (number == 1 || number == 2) {
			stampY = 17;
		} else if (number == 3 || number == 4) {
			stampY = 56;
		} else {
			stampY = 95;
		}

		// Each image is 68 by 37; a type outside 1 to 3 draws nothing.
		switch (type) {
		case 1:
			guiGraphics.method_25290(new class_2960("telnevex:textures/images/entry_approved.png"),
					field_2776 + stampX, field_2800 + stampY, 0, 0, 68, 37, 68, 37);
			break;
		case 2:
			guiGraphics.method_25290(new class_2960("telnevex:textures/images/entry_isnt_approved.png"),
					field_2776 + stampX, field_2800 + stampY, 0, 0, 68, 37, 68, 37);
			break;
		case 3:
			guiGraphics.method_25290(new class_2960("telnevex:textures/images/deportation.png"),
					field_2776 + stampX, field_2800 + stampY, 0, 0, 68, 37, 68, 37);
			break;
		}
	}
}
