/*
 * Creates one instance of each of the mod's fourteen item classes and registers it in the item
 * registry under the "telnevex" namespace. Each registered object is kept in a matching public
 * static field. The fields start out null and only load fills them, so any code that reads them
 * depends on load having run first. The registrations don't depend on one another; each pairs an
 * id path with a new item object.
 */
package com.telnevex.init;

import com.telnevex.items.EntryPermitCountry1Item;
import com.telnevex.items.EntryPermitCountry2Item;
import com.telnevex.items.EntryPermitCountry3Item;
import com.telnevex.items.EntryPermitCountry4Item;
import com.telnevex.items.EntryPermitCountry5Item;
import com.telnevex.items.HatItem;
import com.telnevex.items.NuclearButtonItem;
import com.telnevex.items.PassportCountry1Item;
import com.telnevex.items.PassportCountry2Item;
import com.telnevex.items.PassportCountry3Item;
import com.telnevex.items.PassportCountry4Item;
import com.telnevex.items.PassportCountry5Item;
import com.telnevex.items.RulesBookItem;
import com.telnevex.items.Season1MusicDiscItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PoliticalCraftItems {
   /**
    * Each field holds the value returned by the register call in load, which is the same item
    * object the registry holds under that id, and stays null until load runs.
    */
   public static class_1792 PassportCountry1;
   public static class_1792 PassportCountry2;
   public static class_1792 PassportCountry3;
   public static class_1792 PassportCountry4;
   public static class_1792 PassportCountry5;
   public static class_1792 Season1MusicDisc;
   public static class_1792 NuclearButton;
   public static class_1792 RulesBook;
   public static class_1792 EntryPermitCountry1;
   public static class_1792 EntryPermitCountry2;
   public static class_1792 EntryPermitCountry3;
   public static class_1792 EntryPermitCountry4;
   public static class_1792 EntryPermitCountry5;
   public static class_1792 DevHat;

   /**
    * Registers each item in the item registry under the "telnevex" namespace. Call it once
    * during initialization, before anything reads these fields.
    */
   public static void load() {
     // The path becomes the item's id, "telnevex:passport_country_1" here. PoliticalCraftMenus
     // reuses several of these paths for menu types, which does not clash because each registry
     // keeps its own ids.
     PassportCountry1 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "passport_country_1"), new PassportCountry1Item());
     PassportCountry2 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "passport_country_2"), new PassportCountry2Item());
     PassportCountry3 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "passport_country_3"), new PassportCountry3Item());
     PassportCountry4 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "passport_country_4"), new PassportCountry4Item());
     PassportCountry5 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "passport_country_5"), new PassportCountry5Item());
     Season1MusicDisc = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "season_1_music_disc"), new Season1MusicDiscItem());
     NuclearButton = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "nuclear_button"), new NuclearButtonItem());
     RulesBook = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "rules_book"), new RulesBookItem());
     // All five entry permit classes open the same two menus from their use handlers and differ
     // only in class and id.
     EntryPermitCountry1 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "entry_permit_country_1"), new EntryPermitCountry1Item());
     EntryPermitCountry2 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "entry_permit_country_2"), new EntryPermitCountry2Item());
     EntryPermitCountry3 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "entry_permit_country_3"), new EntryPermitCountry3Item());
     EntryPermitCountry4 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "entry_permit_country_4"), new EntryPermitCountry4Item());
     EntryPermitCountry5 = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "entry_permit_country_5"), new EntryPermitCountry5Item());
     DevHat = class_2378.method_10230(class_7923.field_41178, new class_2960("telnevex", "dev_hat"), new HatItem());
   }

   public static void clientLoad() {
   }

}
