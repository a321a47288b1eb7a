/*
 * Shows a passport screen with two text fields, a save button, a change-flag button and a banner
 * flag built from the tag data of the entity's method_6047 stack. Init reads that tag into a list
 * of banner layers and creates the widgets. It also publishes the widgets into the menu's static
 * guistate map. Each frame the background pass draws the panel texture and renders the flag from
 * the layer list. The label pass prints the stored name and country. The buttons send packets
 * carrying the menu's block position, so the server side acts on them.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry2Menu;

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

public class PassportCountry2Screen extends class_465<PassportCountry2Menu> {
	/**
	 * Static and taken from the menu class, so it is shared by every open instance; init
	 * overwrites the same "text:" and "button:" keys each time.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry2Menu.guistate;
	private final class_1937 world;
	private final int x, y, z;
	private final class_1657 entity;
	class_342 name_text;
	class_342 country_text;
	class_4185 button_save;
	class_4185 change_flag;
	class_630 flag;
	/**
	 * Layer list for the flag renderer; the first entry is the base layer and the pattern layers
	 * follow in stored order.
	 */
	private List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry2Screen(PassportCountry2Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 256 by 166 is both the drawn panel size and the texture size passed to the blit, so the
		// PNG must have these dimensions.
		this.field_2792 = 256;
		this.field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/passport_country_1_gui.png");

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base render, then tooltips, and the text fields last so they
		// are painted over everything else.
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
		if (this.resultBannerPatterns != null) {
			class_308.method_24210();
			guiGraphics.method_51448().method_22903();
			// The flag is anchored 200 pixels right of and 100 below the panel corner. The two
			// negative Y scales cancel, so one model unit ends up 24 × 1.5 = 36 GUI pixels on both
			// axes. The 0.5 translate, applied at scale 24, shifts it 12 pixels.
			guiGraphics.method_51448().method_46416(this.field_2776 + 200, this.field_2800 + 100, 0.0f);
			guiGraphics.method_51448().method_22905(24, -24, 1.0f);
			guiGraphics.method_51448().method_46416(0.5f, 0.5f, 0.5f);
			guiGraphics.method_51448().method_22905(1.5f, -1.5f, -1.5f);
			// Rotation and vertical pivot are reset on the shared model part before every draw, so
			// the flag is drawn in a fixed pose.
			this.flag.field_3654 = 0.0f;
			this.flag.field_3656 = -32.0f;
			class_823.method_29999(guiGraphics.method_51448(), guiGraphics.method_51450(), 15728880, class_4608.field_21444, this.flag, class_1088.field_20847, true, this.resultBannerPatterns);
			guiGraphics.method_51448().method_22909();
			// Flushes the buffered flag geometry now, so it is on screen before the foreground
			// labels are drawn.
			guiGraphics.method_51452();
		}
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code; it closes the screen through the client player and
		// consumes the key.
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			return true;
		}
		// A focused field gets the key before the base class, so typing goes into the field
		// instead of reaching the screen's own key handling.
		if (name_text.method_25370())
			return name_text.method_25404(key, scanCode, modifiers);
		if (country_text.method_25370())
			return country_text.method_25404(key, scanCode, modifiers);
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	public void method_37432() {
		super.method_37432();
		// Ticks both fields every client tick; text fields use this to drive their cursor.
		name_text.method_1865();
		country_text.method_1865();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_head"), 109, 7, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_name"), 10, 25, -12829636, false);
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.telnevex.passport_gui.label_country"), 10, 52, -12829636, false);
		// The name and country come from the held stack's tag on every frame, so they change on
		// screen as soon as the tag changes. They are passed as translation keys, so text with no
		// matching translation is shown as typed.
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
		// The flag model part must exist before the first background pass, which dereferences it
		// without a check.
		this.flag = this.field_22787.method_31974().method_32072(class_5602.field_27678).method_32086("flag");
		// A second init, as on a window resize, reads the layers afresh instead of adding them again.
		this.resultBannerPatterns = Lists.newArrayList();
		// An absent BlockEntityTag yields an empty compound, and "Patterns" then fails the
		// list-type check below, leaving no layers.
		class_2487 blockEntityTag = entity.method_6047().method_7948().method_10562("BlockEntityTag");
		class_2499 patternList = blockEntityTag.method_10554("Patterns", 10);
		// NBT type 9 is a list and type 10 is a compound, so only a list of compound entries is
		// read.
		if (blockEntityTag.method_10573("Patterns", 9)) {
			// The base layer is added first with the "bannerColor" dye, so the pattern layers are
			// drawn over it.
			this.resultBannerPatterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), class_1767.method_7791(entity.method_6047().method_7948().method_10550("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				class_2487 patternTag = patternList.method_10602(i);
				class_6880<class_2582> holder = class_2582.method_10946(patternTag.method_10558("Pattern"));
				// A pattern id that does not resolve is skipped alone, so the remaining layers
				// still render.
				if (holder != null) {
					this.resultBannerPatterns.add(Pair.of(holder, class_1767.method_7791(patternTag.method_10550("Color"))));
				}
			}
		}
		// Until the player types, the field shows its translated label as placeholder text.
		name_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 97, 120, 20, class_2561.method_43471("gui.telnevex.passport_name_text")) {
			{
				method_1887(class_2561.method_43471("gui.telnevex.passport_name_text").getString());
			}

			@Override
			public void method_1867(String text) {
				super.method_1867(text);
				// Typing clears the placeholder; erasing back to empty restores it, so it appears
				// only when the field has no text.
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
		// 32767 chars is the maximum length for the field.
		name_text.method_1880(32767);
		guistate.put("text:passport_name_text", name_text);
		this.method_25429(this.name_text);
		country_text = new class_342(this.field_22793, this.field_2776 + 10, this.field_2800 + 133, 120, 20, class_2561.method_43471("gui.telnevex.passport_country_text")) {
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
		// Index 0 and screen number 2, with the menu's x, y, z, tell the server which button was
		// pressed on which passport variant.
		button_save = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_save_button_text"), e -> {
			ClientPlayNetworking.send(new class_2960("telnevex:passport_country_2_button_1"), new PassportButtonMessage(0, x, y, z, 2));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 97, 46, 20).method_46431();
		guistate.put("button:passport_country_2_button_save", button_save);
		this.method_37063(button_save);
		change_flag = class_4185.method_46430(class_2561.method_43471("gui.telnevex.passport_change_flag"), e -> {
			// The screen is closed before the flag-change request is sent.
			this.field_22787.field_1724.method_7346();
			ClientPlayNetworking.send(new class_2960("telnevex:passport_country_2_button_0"), new OpenChangingFlagMessage(1, x, y, z));
		}).method_46434(this.field_2776 + 135, this.field_2800 + 133, 82, 20).method_46431();
		guistate.put("button:change_flag", change_flag);
		this.method_37063(change_flag);
	}
}
