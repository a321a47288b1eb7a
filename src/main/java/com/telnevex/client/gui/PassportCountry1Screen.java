/*
 * Shows a 256 by 166 passport panel for PassportCountry1Menu with the held item's stored name and
 * country, two text boxes, and a banner preview built from that item's "BlockEntityTag" patterns.
 * method_25426 rebuilds the layer list and both boxes, puts boxes and buttons into the static
 * guistate map taken from PassportCountry1Menu, and wires two buttons that send messages carrying
 * the menu's x, y and z. method_25394 draws the base screen and then the boxes, and method_25404
 * routes keys to whichever box has focus. Every tag read calls entity.method_6047() at that moment
 * rather than keeping a stack from construction.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry1Menu;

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

public class PassportCountry1Screen extends class_465<PassportCountry1Menu> {
	private final static HashMap<String, Object> guistate = PassportCountry1Menu.guistate;
	private final class_1937 world;
	private final int x, y, z;
	private final class_1657 entity;

	public PassportCountry1Screen(PassportCountry1Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		field_2792 = 256;
		field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/passport_country_1_gui.png");
	class_342 name_text;
	class_342 country_text;
	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.method_25420(guiGraphics);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
		// The text boxes are drawn by these two explicit calls, after method_2380, so they land
		// over everything drawn before them.
		this.name_text.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.country_text.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.method_25290(texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
		// This uses the flag screen's transform placed at (field_2776+200, field_2800+100) with a
		// factor of 3/2. One model unit becomes 24×3/2 = 36 pixels, and the 0.5 shift puts the
		// origin at (field_2776+212, field_2800+88).
		if (this.resultBannerPatterns != null) {
			class_308.method_24210();
			guiGraphics.method_51448().method_22903();
			guiGraphics.method_51448().method_46416(this.field_2776 + 200, this.field_2800 + 100, 0);
			guiGraphics.method_51448().method_22905(24f, -24f, 1f);
			guiGraphics.method_51448().method_46416(0.5f, 0.5f, 0.5f);
			guiGraphics.method_51448().method_22905(3f/2f, -3f/2f, -3f/2f);
			flag.field_3654 = 0;
			flag.field_3656 = -32;
			class_823.method_29999(guiGraphics.method_51448(), guiGraphics.method_51450(), 15728880, class_4608.field_21444, flag, class_1088.field_20847, true, this.resultBannerPatterns);
			guiGraphics.method_51448().method_22909();
			guiGraphics.method_51452();
		}
	}
	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// Key 256 runs field_1724.method_7346() and is consumed. Otherwise the name box, then the
		// country box, gets the key if method_25370 reports focus, and its result is returned as
		// is. So while a box is focused, even keys it ignores never reach super.
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			return true;
		}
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
	}
	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Each stored value is drawn 9 pixels under its heading (25 to 34, 52 to 61). The name and
		// country lines read the held stack's tag on every call, so they follow changes to the
		// held item, and the raw strings go through method_43471 like the fixed keys.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_head"), 109, 7, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_name"), 10, 25, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_country"), 10, 52, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471(this.entity.method_6047().method_7948().method_10558("name")), 10, 34, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471(this.entity.method_6047().method_7948().method_10558("country")), 10, 61, -12829636, false);
	}
	class_630 flag;
	/**
	 * The list starts empty, not null, so method_2389 takes its draw branch with no layers until
	 * method_25426 fills it.
	 */
	private List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();
	@Override
	public void method_25419() {
		super.method_25419();
	}

	@Override
	public void method_25426() {
		super.method_25426();
		flag = field_22787.method_31974().method_32072(class_5602.field_27678).method_32086("flag");
		// A second init, as on a window resize, reads the layers afresh instead of adding them again.
		this.resultBannerPatterns = Lists.newArrayList();
		class_2487 blockEntityTag = this.entity.method_6047().method_7948().method_10562("BlockEntityTag");
		// patternList is fetched before the type check but only used when "Patterns" is a list tag
		// (NBT type 9), and its entries are read as compounds (type 10).
		class_2499 patternList = blockEntityTag.method_10554("Patterns", 10);
		if (blockEntityTag.method_10573("Patterns", 9)) {
			// The base layer comes first, pairing the holder for class_7446.field_39151 with
			// "bannerColor" via class_1767.method_7791. Pattern entries follow, and any whose
			// "Pattern" id makes method_10946 return null is skipped, so the list can be shorter
			// than the entry count plus one.
			this.resultBannerPatterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), class_1767.method_7791(this.entity.method_6047().method_7948().method_10550("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				class_2487 patternTag = patternList.method_10602(i);
				class_6880<class_2582> holder = class_2582.method_10946(patternTag.method_10558("Pattern"));
				if (holder != null) {
					this.resultBannerPatterns.add(Pair.of(holder, class_1767.method_7791(patternTag.method_10550("Color"))));
				}
			}
		}
		// Both boxes are 120 by 20 at x offset 10, the name box at y 97 and the country box at y
		// 133, the same rows as the two buttons at x 135. The instance initializer sets the hint
		// string from the box's own key through method_1887.
		this.name_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 97, 120, 20, class_2561.method_43471("gui.telnevex.passport_name_text")) {
			{
				this.method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				// After the base call, method_1887 gets the hint back only when method_1882() is
				// empty and null otherwise, so the hint shows only in an empty box. method_1883
				// repeats the same check, and the country box follows the same rules.
				if (method_1882().isEmpty())
					this.method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (method_1882().isEmpty())
					this.method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
				else
					this.method_1887(null);
			}
		};
		this.name_text.method_1880(32767);
		// guistate gets the box object itself, not a copy of its text, so a later reader of the
		// map sees whatever has been typed by then.
		guistate.put("text:passport_name_text", this.name_text);
		// The boxes are registered through method_25429, not method_37063 as the buttons are, and
		// they are drawn by the explicit calls in method_25394.
		this.method_25429(this.name_text);
		this.country_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 133, 120, 20, class_2561.method_43471("gui.telnevex.passport_country_text")) {
			{
				this.method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				if (method_1882().isEmpty())
					this.method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
				else
					this.method_1887(null);
			}

			@Override
			public void method_1883(int pos) {
				super.method_1883(pos);
				if (method_1882().isEmpty())
					this.method_1887(class_2561.method_43471("gui.telnevex.passport_country_text").getString());
				else
					this.method_1887(null);
			}
		};
		this.country_text.method_1880(32767);
		guistate.put("text:passport_country_text", this.country_text);
		this.method_25429(this.country_text);
		button_save = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_save_button_text"), e -> {
			// Only the position and the trailing 1 are sent; the typed text is not in the message,
			// only in the boxes held by guistate.
			ClientPlayNetworking.send(new class_2960("telnevex", "passport_country_1_button_0"), new PassportButtonMessage(0, x, y, z, 1));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 97, 46, 20).method_46431();
		guistate.put("button:passport_country_1_button_save", button_save);
		this.method_37063(button_save);
		change_flag = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_change_flag"), e -> {
			// The screen is replaced with null and method_30133() runs before
			// OpenChangingFlagMessage goes out, so this screen is gone before the request is sent.
			class_310.method_1551().method_1507(null);
			class_310.method_1551().method_30133();
			ClientPlayNetworking.send(new class_2960("telnevex", "passport_country_1_button_1"), new OpenChangingFlagMessage(0, x, y, z));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 133, 82, 20).method_46431();
		guistate.put("button:change_flag", change_flag);
		this.method_37063(change_flag);
	}
	class_4185 button_save;
	class_4185 change_flag;
}
