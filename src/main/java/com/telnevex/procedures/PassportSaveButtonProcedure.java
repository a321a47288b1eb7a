/*
 * Applies a passport form to the stack returned by method_6047. An optional banner pattern list
 * from guistate becomes a block entity tag plus a bannerColor, and the name and country strings
 * are written into the stack's tag. The map is the one PassportButtonMessage picks for the open
 * menu, so it may come from a country passport menu or from the flag chooser. The stack is then
 * put back into the class_1268.field_5808 slot.
 */
package com.telnevex.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2582;
import net.minecraft.class_2591;
import net.minecraft.class_342;
import net.minecraft.class_6880;

import org.spongepowered.include.com.google.common.collect.Lists;

public class PassportSaveButtonProcedure {

	public static void execute(class_1297 entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		class_1799 itemstack = entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037;

		if (itemstack == class_1799.field_8037)
			return;
			
		// Starts as an empty list, so a map without a "banner" key skips the pattern block
		// entirely.
		List<Pair<class_6880<class_2582>, class_1767>> resultBannerPatterns = Lists.newArrayList();
		if (guistate.containsKey("banner"))
			resultBannerPatterns = (List<Pair<class_6880<class_2582>, class_1767>>) guistate.get("banner");

		// With entries base, stripe and border, the Patterns list holds the stripe and border tags
		// and bannerColor takes the base's color. A single-entry list writes an empty Patterns
		// list but still sets bannerColor.
		if (!resultBannerPatterns.isEmpty()) {
			class_2487 blockEntityTag = new class_2487();
			class_2499 patternList = new class_2499();

			// Skips the first (base plate) so the background color isn't set
			boolean first = true;
			for (var pair : resultBannerPatterns) {
				if (first) {
					first = false;
					continue;
				}

				class_2487 patternTag = new class_2487();
				// Each tag stores the pattern as the string from method_10945 and the color as the
				// int from method_7789.
				patternTag.method_10582("Pattern", pair.getFirst().comp_349().method_10945());
				patternTag.method_10569("Color", pair.getSecond().method_7789());
				patternList.add(patternTag);
			}
			blockEntityTag.method_10566("Patterns", patternList);
			class_1747.method_38073(itemstack, class_2591.field_11905, blockEntityTag);

			itemstack.method_7948().method_10569("bannerColor", resultBannerPatterns.get(0).getSecond().method_7789());
		}
		// An absent text field stores an empty string and overwrites any earlier value. The flag
		// chooser puts the passport's own name and country as strings instead of text fields.
		itemstack.method_7948().method_10582("name", guistate.get("text:passport_name_text") instanceof class_342 field ? field.method_1882() : (String) guistate.getOrDefault("text:passport_name_text", ""));
		itemstack.method_7948().method_10582("country", guistate.get("text:passport_country_text") instanceof class_342 field ? field.method_1882() : (String) guistate.getOrDefault("text:passport_country_text", ""));
		// This is always true here, since a non-class_1309 entity already returned at the
		// field_8037 check.
		if (entity instanceof class_1309 _entity)
			_entity.method_6122(class_1268.field_5808, itemstack);
	}
}
