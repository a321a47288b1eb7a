/*
 * Shows a 176 by 166 panel for FlagChoosingMenu and previews a banner built from the tag of the
 * item held when the screen was made. method_25426 reads that stack's "BlockEntityTag" patterns
 * and "bannerColor" into resultBannerPatterns and keeps its "name" and "country" strings, and
 * method_2389 draws those layers on every call. Saving happens through the Save button, or through
 * method_25419 while slot 0 of field_7512 holds something. It rebuilds the layers from that slot's
 * item, puts them with name and country into the static guistate map and sends a
 * "telnevex:save_button" message. The Close button acts only while that slot is
 * class_1799.field_8037.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.FlagChoosingMenu;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1088;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2573;
import net.minecraft.class_2582;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_332;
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

public class FlagChoosingScreen extends class_465<FlagChoosingMenu> {
	class_1799 PassportItem;
	/**
	 * This is the same map object as FlagChoosingMenu.guistate, so whatever is put here can be
	 * reached through the menu class and outlives this screen.
	 */
	private final static HashMap<String, Object> guistate = FlagChoosingMenu.guistate;
	private final class_1937 world;
	private final int x,y,z;
	private final class_1657 entity;
	public FlagChoosingScreen(FlagChoosingMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_2792 = 176;
		this.field_2779 = 166;
		// The stack is captured once here, and method_25426 reads name, country and pattern tags
		// from it, not from whatever is held later.
		PassportItem = this.entity.method_6047();
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/flag_choosing.png");
	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.method_25420(guiGraphics);

		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
	 }

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.method_25290(texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
		// The pose is pushed, moved to (field_2776+139, field_2800+52), scaled by 24 and -24,
		// moved by 0.5 and scaled by 2/3 and -2/3. The net result is 16 pixels per model unit on
		// both axes, with y upright again and the origin at (field_2776+151, field_2800+40),
		// because 0.5×24 = 12. The matching method_22909 pop keeps this transform out of later
		// drawing.
		if (this.resultBannerPatterns != null){
			class_308.method_24210();
			guiGraphics.method_51448().method_22903();
			guiGraphics.method_51448().method_46416(this.field_2776+139, this.field_2800+52,0);
			guiGraphics.method_51448().method_22905(24f, -24f, 1f);
			guiGraphics.method_51448().method_46416(0.5f, 0.5f, 0.5f);
			guiGraphics.method_51448().method_22905(2f/3f, -2f/3f, -2f/3f);
			flag.field_3654 = 0;
			flag.field_3656 = -32;
			class_823.method_29999(guiGraphics.method_51448(), guiGraphics.method_51450(), 15728880, class_4608.field_21444, flag, class_1088.field_20847, true, this.resultBannerPatterns);
			guiGraphics.method_51448().method_22909();
			guiGraphics.method_51452();
		}
	}
	/**
	 * The list starts empty, not null, so the draw branch in method_2389 runs with no layers until
	 * method_25426 fills it.
	 */
	private List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();
	class_630 flag;
	@Override
	protected void method_25426() {
		super.method_25426();
		flag = field_22787.method_31974().method_32072(class_5602.field_27678).method_32086("flag");
		// A second init, as on a window resize, reads the layers afresh instead of adding them again.
		this.resultBannerPatterns = Lists.newArrayList();
		// Without a "Patterns" list tag (NBT type 9) the layer list stays empty and only name and
		// country are taken; entries are read as compounds (type 10).
		class_2487 blockEntityTag = this.PassportItem.method_7948().method_10562("BlockEntityTag");
		this.name = this.PassportItem.method_7948().method_10558("name");
		this.country = this.PassportItem.method_7948().method_10558("country");
		if (blockEntityTag.method_10573("Patterns", 9)) {
			class_2499 patternList = blockEntityTag.method_10554("Patterns", 10);
			// The first layer pairs the holder for class_7446.field_39151 with the "bannerColor"
			// int converted by class_1767.method_7791. Each entry then adds its "Pattern" holder
			// and "Color", and entries whose id makes method_10946 return null are dropped, so
			// three entries with one unknown id give three layers, not four.
			this.resultBannerPatterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), class_1767.method_7791(this.PassportItem.method_7948().method_10550("bannerColor"))));

			for(int i = 0; i < patternList.size(); ++i) {
				class_2487 patternTag = patternList.method_10602(i);
				class_6880<class_2582> holder = class_2582.method_10946(patternTag.method_10558("Pattern"));
				if (holder != null) {
					this.resultBannerPatterns.add(Pair.of(holder, class_1767.method_7791(patternTag.method_10550("Color"))));
				}
			}
		}
		SaveButton = class_4185.method_46430(class_2561.method_43471("gui.telnevex.change_flag_save"), e -> {
			// The test compares the slot's stack with class_1799.field_8037 by reference. When it
			// passes, the item must be a class_1746 or the cast below throws, and every guistate
			// put happens before the message is sent.
			if (this.entity.field_7512.method_7611(0).method_7677() != class_1799.field_8037) {
				this.resultBannerPatterns = class_2573.method_24280(((class_1746)this.entity.field_7512.method_7611(0).method_7677().method_7909()).method_7706(), class_2573.method_24281(this.entity.field_7512.method_7611(0).method_7677()));
				guistate.put("banner", this.resultBannerPatterns);
				guistate.put("text:passport_name_text", this.name);
				guistate.put("text:passport_country_text", this.country);
				ClientPlayNetworking.send(new class_2960("telnevex", "save_button"), new PassportButtonMessage(0, x, y, z, -1));
			}
		}).method_46434(this.field_2776 + 44, this.field_2800 + 54, 46, 20).method_46431();
		guistate.put("button:change_flag", this.SaveButton);
		this.method_37063(this.SaveButton);

		CloseButton = class_4185.method_46430(class_2561.method_43471("gui.telnevex.close_button"), e -> {
			// Close only acts on an empty slot, running field_1724.method_7346() and then
			// method_30133(). With an item in the slot, the click does nothing.
			if(this.entity.field_7512.method_7611(0).method_7677() == class_1799.field_8037) {
				class_310.method_1551().field_1724.method_7346();
				class_310.method_1551().method_30133();
			}
		}).method_46434(this.field_2776 + 100, this.field_2800 + 54, 46, 20).method_46431();
		guistate.put("button:close", this.CloseButton);
		this.method_37063(this.CloseButton);
	}
	@Override
	public void method_37432() {
		super.method_37432();
	}
	class_4185 SaveButton;
	class_4185 CloseButton;

	/**
	 * The body is empty, so the base implementation of method_2388 never runs for this screen.
	 */
	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {}


	@Override
	public void method_25419() {
		// When the screen closes with an item in slot 0, the same save as the Save button is sent,
		// while the menu is still open.
		if (this.entity.field_7512.method_7611(0).method_7677() != class_1799.field_8037) {
			this.resultBannerPatterns = class_2573.method_24280(((class_1746)this.entity.field_7512.method_7611(0).method_7677().method_7909()).method_7706(), class_2573.method_24281(this.entity.field_7512.method_7611(0).method_7677()));
			guistate.put("banner", this.resultBannerPatterns);
			guistate.put("text:passport_name_text", this.name);
			guistate.put("text:passport_country_text", this.country);
			ClientPlayNetworking.send(new class_2960("telnevex", "save_button"), new PassportButtonMessage(0, x, y, z, -1));
		}
		super.method_25419();
	}
	/**
	 * These are taken from the passport stack in method_25426 and are only passed on when saving;
	 * this screen has no field to edit them.
	 */
	String name;
	String country;
}
