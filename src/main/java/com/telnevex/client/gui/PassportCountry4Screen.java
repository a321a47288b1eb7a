/*
 * Shows a passport panel built from the stack returned by entity.method_6047(). method_25426 loads
 * the "flag" model part, turns the stack's BlockEntityTag patterns into a layer list, and builds
 * two text fields and two buttons. method_2389 then paints the panel texture with that layer list
 * drawn as a banner, and method_2388 prints the stored name and country. The save button sends
 * PassportButtonMessage with screen number 4, and the flag button closes the screen before sending
 * OpenChangingFlagMessage. Render and tick use the fields and flag part directly, so method_25426
 * must run first.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry4Menu;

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
import net.minecraft.class_310;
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

public class PassportCountry4Screen extends class_465<PassportCountry4Menu> {
	/**
	 * Same map object as PassportCountry4Menu.guistate; method_25426 stores the widgets under
	 * "text:" and "button:" keys, overwriting them on each init.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry4Menu.guistate;
	private final class_1937 world;
	/**
	 * Copied from the menu and sent unchanged in both button messages.
	 */
	private final int x, y, z;
	private final class_1657 entity;
	class_342 name_text;
	class_342 country_text;
	class_4185 button_save;
	class_4185 change_flag;
	/**
	 * Set in method_25426; method_2389 writes its field_3654 and field_3656 every frame before
	 * drawing.
	 */
	class_630 flag;

	/**
	 * Layers passed to class_823.method_29999: index 0 is the base pattern, and the rest follow
	 * the stack's "Patterns" list in order.
	 */
	private List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry4Screen(PassportCountry4Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 256 by 166; method_2389 draws the whole texture at this size.
		this.field_2792 = 256;
		this.field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/passport_country_1_gui.png");

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background, then super (which runs method_2389 and method_2388), then the
		// tooltip, then the two fields. The fields are drawn here because they were registered
		// with method_25429 rather than method_37063 like the buttons.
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
		// Region and texture size are the same values, so the image is drawn 1:1 with its top-left
		// at field_2776, field_2800.
		guiGraphics.method_25290(texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
		if (resultBannerPatterns != null) {
			class_308.method_24210();
			// Pushed here and popped by method_22909 below, so the translate and scale steps do
			// not leak into later drawing.
			guiGraphics.method_51448().method_22903();
			guiGraphics.method_51448().method_46416(this.field_2776 + 200, this.field_2800 + 100, 0);
			// Net scale after both scale calls: x 24*1.5 = 36, y -24*-1.5 = 36 (the first flip is
			// undone), z 1*-1.5 = -1.5; the flag is anchored 200 right and 100 down from the panel
			// corner.
			guiGraphics.method_51448().method_22905(24, -24, 1.0F);
			guiGraphics.method_51448().method_46416(0.5F, 0.5F, 0.5F);
			guiGraphics.method_51448().method_22905(1.5F, -1.5F, -1.5F);
			// Both part fields are set every frame just before the banner call, so the drawn pose
			// does not depend on earlier frames.
			flag.field_3654 = 0F;
			flag.field_3656 = -32F;
			class_823.method_29999(
					guiGraphics.method_51448(),
					guiGraphics.method_51450(),
					15728880,
					class_4608.field_21444,
					flag,
					class_1088.field_20847,
					true,
					resultBannerPatterns
			);
			guiGraphics.method_51448().method_22909();
			// Flushes the buffered banner drawing before the frame continues.
			guiGraphics.method_51452();
		}
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// Key code 256 goes to the player's method_7346 and is consumed, so neither field nor
		// super sees it.
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			return true;
		}
		// A focused field takes every other key and its result is returned even when false, so
		// keys typed into a field never reach super.
		if (name_text.method_25370()) {
			return name_text.method_25404(key, scanCode, modifiers);
		}
		if (country_text.method_25370()) {
			return country_text.method_25404(key, scanCode, modifiers);
		}
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	public void method_37432() {
		super.method_37432();
		name_text.method_1865();
		country_text.method_1865();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_head"), 109, 7, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_name"), 10, 25, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_country"), 10, 52, -12829636, false);
		// The stored "name" string is used as a translation key, so without a matching translation
		// the text appears as written; a missing tag entry gives an empty string.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471(entity.method_6047().method_7948().method_10558("name")), 10, 34, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471(entity.method_6047().method_7948().method_10558("country")), 10, 61, -12829636, false);
	}

	@Override
	public void method_25419() {
		super.method_25419();
	}

	@Override
	public void method_25426() {
		super.method_25426();
		// Looked up on every init, so method_2389 has a part to draw once the screen is open.
		this.flag = this.field_22787.method_31974().method_32072(class_5602.field_27678).method_32086("flag");
		// A second init, as on a window resize, reads the layers afresh instead of adding them again.
		resultBannerPatterns = Lists.newArrayList();
		class_2487 blockEntityTag = entity.method_6047().method_7948().method_10562("BlockEntityTag");
		// Read as a list of compounds (type 10). The following check needs "Patterns" to exist as
		// a list (type 9); otherwise the layer list stays empty.
		class_2499 patternList = blockEntityTag.method_10554("Patterns", 10);
		if (blockEntityTag.method_10573("Patterns", 9)) {
			// The base layer comes first, dyed by the int "bannerColor" on the stack's own tag
			// rather than inside BlockEntityTag.
			resultBannerPatterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), class_1767.method_7791(entity.method_6047().method_7948().method_10550("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				class_2487 patternTag = patternList.method_10602(i);
				class_6880<class_2582> holder = class_2582.method_10946(patternTag.method_10558("Pattern"));
				// Unknown pattern ids give null and are skipped: three entries with one unknown id
				// yield three layers, the base plus two.
				if (holder != null) {
					resultBannerPatterns.add(Pair.of(holder, class_1767.method_7791(patternTag.method_10550("Color"))));
				}
			}
		}
		// Placed 10 right and 97 down from the panel corner, 120 by 20; the initializer shows the
		// translated hint while the field is empty.
		this.name_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 97, 120, 20, class_2561.method_43471("gui.telnevex.passport_name_text")) {
			{
				this.method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
			}

			@Override
			public void method_1867(String text) {
				// After each write, the hint shows only while the text is empty and is cleared
				// with null once text exists.
				super.method_1867(text);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					method_1887(null);
			}

			@Override
			public void method_1883(int value) {
				// Repeats the hint check after method_1883, so the hint matches the text whichever
				// overridden call ran last.
				super.method_1883(value);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					method_1887(null);
			}
		};
		name_text.method_1880(32767);
		// The fixed key means this replaces any field stored by an earlier init.
		PassportCountry4Menu.guistate.put("text:passport_name_text", name_text);
		this.method_25429(name_text);
		// Same behaviour as name_text, 36 pixels lower at 133, with its own hint key.
		this.country_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 133, 120, 20, class_2561.method_43471("gui.telnevex.passport_country_text")) {
			{
				this.method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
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
			public void method_1883(int value) {
				super.method_1883(value);
				if (method_1882().isEmpty())
					method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
				else
					method_1887(null);
			}
		};
		country_text.method_1880(32767);
		PassportCountry4Menu.guistate.put("text:passport_country_text", country_text);
		this.method_25429(country_text);
		this.button_save = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_save_button_text"), e -> {
			// Carries button id 0, the menu's x, y, z and screen number 4.
			ClientPlayNetworking.send(new class_2960("telnevex", "passport_country_4_button_0"), new PassportButtonMessage(0, x, y, z, 4));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 97, 46, 20).method_46431();
		guistate.put("button:passport_country_4_button_save", button_save);
		this.method_37063(button_save);
		this.change_flag = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_change_flag"), e -> {
			// The screen is cleared with method_1507(null) and method_30133 runs before the
			// request is sent.
			class_310.method_1551().method_1507(null);
			class_310.method_1551().method_30133();
			ClientPlayNetworking.send(new class_2960("telnevex", "passport_country_4_button_1"), new OpenChangingFlagMessage(0, x, y, z));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 133, 82, 20).method_46431();
		guistate.put("button:change_flag", change_flag);
		this.method_37063(change_flag);
	}
}
