/*
 * Extends class_1813 with the sound PoliticalCraftSounds.Season1Music and, from its constructor,
 * registers a listener that adds this instance to the entries of class_7706.field_41060.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftSounds;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1813;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7706;

public class Season1MusicDiscItem extends class_1813 {
	public Season1MusicDiscItem() {
		// The settings pass 1 to method_7889 and class_1814.field_8903 to method_7894; the 0 and
		// 100 are handed to class_1813 as given.
		super(0, PoliticalCraftSounds.Season1Music, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), 100);
		// A listener is registered for every instance constructed, so each new
		// Season1MusicDiscItem adds one more.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(tabData -> tabData.method_45421(this));
	}

	@Override
	public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
		super.method_7851(itemstack, world, list, flag);
	}
}
