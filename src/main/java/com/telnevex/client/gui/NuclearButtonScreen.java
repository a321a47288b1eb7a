/*
 * Draws a fixed 176 by 166 panel, which the handled-screen base centres from those sizes. The
 * world is dimmed first, then the textured background and the title are drawn, and hovered
 * tooltips come last so they sit on top.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.world.inventory.NuclearButtonMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of the slotless NuclearButton menu: its background and its title. Escape closes it
 * through the player, as in every handled screen.
 */
public class NuclearButtonScreen extends class_465<NuclearButtonMenu> {
	public NuclearButtonScreen(NuclearButtonMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		// Set in the constructor so they are in place before the base's init centres the panel
		// with them.
		this.field_2792 = 176;
		this.field_2779 = 166;
	}

	private static final class_2960 texture = new class_2960("telnevex:textures/screens/nuclear_button.png");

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
		// The texture size passed equals the drawn region, so the whole image is drawn once, at
		// its own scale, at the panel's corner.
		guiGraphics.method_25290(texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
		RenderSystem.disableBlend();
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's corner, so the title sits 8 right and 6 down
		// from it, drawn without a shadow.
		guiGraphics.method_51439(this.field_22793, this.field_22785, 8, 6, -12829636, false);
	}
}
