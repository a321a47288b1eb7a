/*
 * Copies the entry permit form's text fields from a guistate map into the tag of the stack
 * returned by method_6047, then writes the stack back into the class_1268.field_5808 slot. Each
 * text value is read from a class_342 stored under a "text:" key, with an empty string when the
 * key is absent. The valid_until check and the entries clamp decide two of the stored values, and
 * a rejected date turns the saved flag off.
 */
package com.telnevex.procedures;

import java.util.HashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_342;

public class EntryPermitSettingsDataSave {

	public static void execute(class_1297 entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;

		boolean issueable = true;

		// A non-class_1309 entity gets the field_8037 constant, so the identity check below ends
		// the call, which also makes the class_1309 cast at the end hold.
		class_1799 itemstack = entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037;

		if (itemstack == class_1799.field_8037)
			return;

		itemstack.method_7948().method_10582("name", guistate.containsKey("text:player_name") ? ((class_342) guistate.get("text:player_name")).method_1882() : "");
		itemstack.method_7948().method_10582("nationality", guistate.containsKey("text:nationality_text") ? ((class_342) guistate.get("text:nationality_text")).method_1882() : "");

		// Only the length and the '-' at indexes 4 and 7 are checked. So "abcd-ef-g" passes, while
		// "abcd/ef/gh" sets issueable to false and leaves any earlier valid_until value in the
		// tag.
		String date = guistate.containsKey("text:valid_until") ? ((class_342) guistate.get("text:valid_until")).method_1882() : "";
		// Expects a yyyy-mm-dd style date
		if (date.length() > 7 && date.toCharArray()[4] == '-' && date.toCharArray()[7] == '-') {
			itemstack.method_7948().method_10582("valid_until", date);
		} else {
			issueable = false;
		}

		// A missing field, blank or non-numeric text becomes 0.
		int entriesValue;
		try {
			entriesValue = Integer.parseInt(guistate.containsKey("text:entries") ? ((class_342) guistate.get("text:entries")).method_1882() : "0");
		} catch (NumberFormatException e) {
			entriesValue = 0;
		}
		// Clamped to 1..6: text "9" stores 6, and text "0", blank text or a missing field store 1.
		if (entriesValue > 6) {
			entriesValue = 6;
		}
		if (entriesValue < 1) {
			entriesValue = 1;
		}
		itemstack.method_7948().method_10569("entries", entriesValue);

		itemstack.method_7948().method_10582("type", guistate.containsKey("text:type") ? ((class_342) guistate.get("text:type")).method_1882() : "");
		itemstack.method_7948().method_10582("zones", guistate.containsKey("text:zones") ? ((class_342) guistate.get("text:zones")).method_1882() : "");
		itemstack.method_7948().method_10582("code", guistate.containsKey("text:code") ? ((class_342) guistate.get("text:code")).method_1882() : "");
		// saved is false only when the date check failed; every other field is still written.
		itemstack.method_7948().method_10556("saved", issueable);
		// The stamps array gets one zero byte per allowed entry, so 3 entries give 3 zero bytes.
		// status resets to 0 on each save.
		itemstack.method_7948().method_10570("stamps", new byte[entriesValue]);
		itemstack.method_7948().method_10569("status", 0);
		
		((class_1309) entity).method_6122(class_1268.field_5808, itemstack);
	}
}
