/*
 * Puts the stack from the given hand into the player's class_1304.field_6169 slot when method_7836
 * runs, and returns whatever that slot held before, unless the guard below stops the swap.
 */
package com.telnevex.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3468;

public class HatItem extends class_1792 {
	public HatItem() {
		super(new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359().method_7889(1));
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 itemstack = player.method_5998(hand);
		class_1304 equipmentslot = class_1304.field_6169;
		class_1799 headStack = player.method_6118(equipmentslot);
		// The swap is refused when class_1890.method_8224 accepts the current head stack, or when
		// method_7973 finds it equal to the held stack; the held stack then comes back unchanged.
		if (class_1890.method_8224(headStack) || class_1799.method_7973(itemstack, headStack)) {
			return class_1271.method_22431(itemstack);
		} else {
			if (!world.method_8608()) {
				player.method_7259(class_3468.field_15372.method_14956(itemstack.method_7909()));
			}

			// An empty head stack becomes class_1799.field_8037; otherwise the method_51164 result
			// is kept before the slot is overwritten on the next line.
			class_1799 oldHeadStack = headStack.method_7960() ? class_1799.field_8037 : headStack.method_51164();
			player.method_5673(equipmentslot, itemstack.method_51164());
			// The result carries the previous head stack, not the held one.
			return class_1271.method_29237(oldHeadStack, world.method_8608());
		}
	}
}
