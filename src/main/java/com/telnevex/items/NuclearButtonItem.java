/*
 * Passes method_7836 on to NuclearButtonGuiOpenning.execute with the entity's three coordinates
 * and the entity itself, after the parent has computed its result.
 */
package com.telnevex.items;

import com.telnevex.procedures.NuclearButtonGuiOpenning;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class NuclearButtonItem extends class_1792 {
	public NuclearButtonItem() {
		super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_24359());
	}

	@Override
	public int method_7881(class_1799 itemstack) {
		// Returns 0 for every stack, whatever its contents.
		return 0;
	}

	@Override
	public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
		super.method_7851(itemstack, world, list, flag);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// The parent result is taken first and returned unchanged, so execute only adds a side
		// effect and never alters what method_7836 reports.
		class_1271<class_1799> ar = super.method_7836(world, entity, hand);
		NuclearButtonGuiOpenning.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321(),
				entity);

		return ar;
	}
}
