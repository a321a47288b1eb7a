/*
 * Passport item for country 5, one per stack. Its tooltip shows the stored number and writes 5
 * onto a stack that has none. A main-hand use runs the country 5 screen procedure and counts one
 * use stat. Crafting leaves a fresh passport behind.
 */
package com.telnevex.items;

import com.telnevex.procedures.PassportCountry5GuiOpenning;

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
import net.minecraft.class_3468;

public class PassportCountry5Item extends class_1792 {
	public PassportCountry5Item() {
		super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903).method_24359());
	}

	@Override
	public int method_7881(class_1799 itemstack) {
		return 0;
	}

	@Override
	public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
		// getString gives an empty string for a missing key, so only an unnumbered stack is given
		// "5"; any number already stored is kept and shown.
		if (itemstack.method_7948().method_10558("PassportNum").isEmpty()) {
			itemstack.method_7948().method_10582("PassportNum", "5");
		}
		list.add(class_2561.method_43470(itemstack.method_7948().method_10558("PassportNum")));
		super.method_7851(itemstack, world, list, flag);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// Whatever the hand, the base result, a pass, is what the use returns.
		class_1271<class_1799> ar = super.method_7836(world, entity, hand);
		if (hand.equals(class_1268.field_5808)) {
			PassportCountry5GuiOpenning.execute(world, entity.method_23317(), entity.method_23318(),
					entity.method_23321(), entity);
			// The stat is counted only on the server, so one use counts once, although the
			// procedure call above runs on both sides.
			if (!world.method_8608()) {
				entity.method_7259(class_3468.field_15372.method_14956(entity.method_6047().method_7909()));
			}
		}
		return ar;
	}

	@Override
	public boolean method_7857() {
		return true;
	}

	@Override
	public class_1799 getRecipeRemainder(class_1799 itemstack) {
		// A fresh stack of this item with no tag is handed back when the passport is used in
		// crafting.
		return new class_1799(this);
	}
}
