/*
 * Shows the third passport variant: a panel with name and country fields, save and change-flag
 * buttons, and a banner flag read from the entity's method_6047 stack tag. Init rebuilds the layer
 * list from that tag, creates the widgets, stores them in the menu's static guistate map and wires
 * the buttons to packets. The background pass draws the texture and then the flag. The label pass
 * prints the stored name and country in white. The layout and the message arguments here differ
 * from the second variant.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry3Menu;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1088;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2582;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4608;
import net.minecraft.class_465;
import net.minecraft.class_5602;
import net.minecraft.class_630;
import net.minecraft.class_6880;
import net.minecraft.class_7446;
import net.minecraft.class_7923;
import net.minecraft.class_823;

import org.apache.commons.compress.utils.Lists;

public class PassportCountry3Screen extends class_465<PassportCountry3Menu> {
	/**
	 * Shared with every instance through the menu class; each init replaces the widgets stored
	 * under these keys.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry3Menu.guistate;
	private final class_1937 world;
	private final int x, y, z;
	private final class_1657 entity;
	class_342 name_text;
	class_342 country_text;
	class_4185 button_save;
	class_4185 change_flag;
	class_630 flag;
	/**
	 * Base layer first, then the pattern layers in tag order; the list is rebuilt on every init.
	 */
	private List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry3Screen(PassportCountry3Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 256 by 166, used both as drawn size and as texture size in the blit below.
		this.field_2792 = 256;
		this.field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/passport_country_3_gui.png");

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background, base render, tooltips, then both text fields on top.
		this.method_25420(guiGraphics);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
		name_text.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		country_text.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.method_25290(texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
		// FLAG
		if (this.resultBannerPatterns != null) {
			class_308.method_24210();
			guiGraphics.method_51448().method_22903();
			// The flag anchor sits 116 pixels right of and 109.2 below the panel corner. After
			// both scales, one model unit is 24 × 1.8 = 43.2 pixels wide and 24 × 1.65 = 39.6
			// pixels tall, because the two negative Y factors cancel.
			guiGraphics.method_51448().method_46416(this.field_2776 + 116, this.field_2800 + 109.2f, 0.0f);
			guiGraphics.method_51448().method_22905(24, -24, 1.0f);
			guiGraphics.method_51448().method_46416(0.5f, 0.5f, 0.5f);
			guiGraphics.method_51448().method_22905(1.8f, -1.65f, -1.65f);
			// Pitch and vertical pivot are reset each frame on the model part before drawing.
			this.flag.field_3654 = 0.0f;
			this.flag.field_3656 = -32.0f;
			class_823.method_29999(guiGraphics.method_51448(), guiGraphics.method_51450(), 15728880, class_4608.field_21444, this.flag, class_1088.field_20847, true, this.resultBannerPatterns);
			guiGraphics.method_51448().method_22909();
			// Flushes the flag's buffered vertices before the label pass runs.
			guiGraphics.method_51452();
		}
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) closes the screen via the client player and reports the key as
		// handled.
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			return true;
		}
		// The focused field receives keys ahead of the base handling, so text entry is not taken
		// as a screen key.
		if (name_text.method_25370())
			return name_text.method_25404(key, scanCode, modifiers);
		if (country_text.method_25370())
			return country_text.method_25404(key, scanCode, modifiers);
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	public void method_37432() {
		super.method_37432();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_country_3_gui.label_head"), 109, 7, -12829636, false);
		// The "§f" prefix is Minecraft's white formatting code, and the -1 colour is opaque white
		// too. The values are read from the held stack's tag on each frame and treated as
		// translation keys.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("§f" + entity.method_6047().method_7948().method_10558("name")), 10, 20, -1, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("§f" + entity.method_6047().method_7948().method_10558("country")), 194, 20, -1, false);
	}

	@Override
	public void method_25419() {
		super.method_25419();
	}

	@Override
	public void method_25426() {
		super.method_25426();
		// Must be set before the first background pass, which uses the flag without a null check.
		this.flag = this.field_22787.method_31974().method_32072(class_5602.field_27678).method_32086("flag");
		// A second init, as on a window resize, reads the layers afresh instead of adding them again.
		this.resultBannerPatterns = Lists.newArrayList();
		// A missing BlockEntityTag gives an empty compound, so the type check below fails and only
		// an empty layer list remains.
		class_2487 blockEntityTag = entity.method_6047().method_7948().method_10562("BlockEntityTag");
		class_2499 patternList = blockEntityTag.method_10554("Patterns", 10);
		// Type 9 is the NBT list type; the list was read above with element type 10, compounds.
		if (blockEntityTag.method_10573("Patterns", 9)) {
			// The base layer is coloured by the "bannerColor" integer, and the pattern layers are
			// stacked after it.
			this.resultBannerPatterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), class_1767.method_7791(entity.method_6047().method_7948().method_10550("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				class_2487 patternTag = patternList.method_10602(i);
				class_6880<class_2582> holder = class_2582.method_10946(patternTag.method_10558("Pattern"));
				// Pattern ids that do not resolve are dropped one by one without aborting the
				// loop.
				if (holder != null) {
					this.resultBannerPatterns.add(Pair.of(holder, class_1767.method_7791(patternTag.method_10550("Color"))));
				}
			}
		}
		// The name field is narrower here, 60 pixels, so it fits beside the country field on the
		// same row.
		name_text = new class_342(this.field_22793, this.field_2776 + 30, this.field_2800 + 133, 60, 20, class_2561.method_43471("gui.telnevex.passport_name_text")) {
			{
				method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				// The placeholder is shown only while the field is empty and cleared as soon as it
				// holds text, after both insert and erase.
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					method_1887(null);
			}

			@Override
			public void method_1883(int amount) {
				super.method_1883(amount);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					method_1887(null);
			}
		};
		// Both fields accept up to 32767 characters.
		name_text.method_1880(32767);
		// Published in guistate under the same key names the second variant uses.
		guistate.put("text:passport_name_text", name_text);
		this.method_25429(this.name_text);
		country_text = new class_342(this.field_22793, this.field_2776 + 95, this.field_2800 + 133, 120, 20, class_2561.method_43471("gui.telnevex.passport_country_text")) {
			{
				method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
				else
					method_1887(null);
			}

			@Override
			public void method_1883(int amount) {
				super.method_1883(amount);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
				else
					method_1887(null);
			}
		};
		country_text.method_1880(32767);
		guistate.put("text:passport_country_text", country_text);
		this.method_25429(this.country_text);
		// Screen number 3 in the message distinguishes this variant's save from the second one's
		// on the server side.
		button_save = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_save_button_text"), e -> {
			ClientPlayNetworking.send(new class_2960("telnevex:passport_country_3_button_1"), new PassportButtonMessage(0, x, y, z, 3));
		}).method_46434(this.field_2776 + 170, this.field_2800 + 95, 46, 20).method_46431();
		guistate.put("button:passport_country_3_button_save", button_save);
		this.method_37063(button_save);
		change_flag = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_change_flag"), e -> {
			// Closes this screen first, then asks the server to open the flag editor with index 2
			// and the menu position.
			this.field_22787.field_1724.method_7346();
			ClientPlayNetworking.send(new class_2960("telnevex:passport_country_3_button_0"), new OpenChangingFlagMessage(2, x, y, z));
		}).method_46434(this.field_2776 + 10, this.field_2800 + 95, 82, 20).method_46431();
		guistate.put("button:change_flag", change_flag);
		this.method_37063(change_flag);
	}
}
