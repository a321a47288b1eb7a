/*
 * Registers nine menu types in the menu registry, each wrapped in Fabric's
 * ExtendedScreenHandlerType so that the client builds its menu from the extra data the server
 * writes when it opens one. Each registered type is kept in a public static field, and each
 * registration is followed at once by a call to that menu class's screenInit.
 * PoliticalCraftScreens.load later reads these fields to pair each type with a screen, so this
 * load must run before it or those fields would still be null.
 */
package com.telnevex.init;

import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;
import com.telnevex.world.inventory.FlagChoosingMenu;
import com.telnevex.world.inventory.NuclearButtonMenu;
import com.telnevex.world.inventory.PassportCountry1Menu;
import com.telnevex.world.inventory.PassportCountry2Menu;
import com.telnevex.world.inventory.PassportCountry3Menu;
import com.telnevex.world.inventory.PassportCountry4Menu;
import com.telnevex.world.inventory.PassportCountry5Menu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class PoliticalCraftMenus {
   /**
    * The type parameter ties each field to its menu class. The entry permit items build
    * EntryPermitSettingsMenu and EntryPermitMenu directly on the server with the same
    * three-argument constructor used here.
    */
   public static class_3917<NuclearButtonMenu> NuclearButton;
   public static class_3917<PassportCountry1Menu> PassportCountry1;
   public static class_3917<PassportCountry2Menu> PassportCountry2;
   public static class_3917<PassportCountry3Menu> PassportCountry3;
   public static class_3917<PassportCountry4Menu> PassportCountry4;
   public static class_3917<PassportCountry5Menu> PassportCountry5;
   public static class_3917<FlagChoosingMenu> ChangeFlag;
   public static class_3917<EntryPermitSettingsMenu> EntryPermitSettings;
   public static class_3917<EntryPermitMenu> EntryPermit;

   public static void load() {
     // NuclearButtonMenu::new is the client-side factory: it receives the sync id, the player
     // inventory and the buffer the server filled in writeScreenOpeningData.
     NuclearButton = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "nuclear_button"), new ExtendedScreenHandlerType<>(NuclearButtonMenu::new));
     // Each screenInit call comes right after its own type is stored in its field and before the
     // next registration.
     NuclearButtonMenu.screenInit();
     PassportCountry1 = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "passport_country_1"), new ExtendedScreenHandlerType<>(PassportCountry1Menu::new));
     PassportCountry1Menu.screenInit();
     PassportCountry2 = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "passport_country_2"), new ExtendedScreenHandlerType<>(PassportCountry2Menu::new));
     PassportCountry2Menu.screenInit();
     PassportCountry3 = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "passport_country_3"), new ExtendedScreenHandlerType<>(PassportCountry3Menu::new));
     PassportCountry3Menu.screenInit();
     PassportCountry4 = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "passport_country_4"), new ExtendedScreenHandlerType<>(PassportCountry4Menu::new));
     PassportCountry4Menu.screenInit();
     PassportCountry5 = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "passport_country_5"), new ExtendedScreenHandlerType<>(PassportCountry5Menu::new));
     PassportCountry5Menu.screenInit();
     // The id change_flag, the field ChangeFlag and the class FlagChoosingMenu all use different
     // names; lookups by id must use change_flag.
     ChangeFlag = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "change_flag"), new ExtendedScreenHandlerType<>(FlagChoosingMenu::new));
     FlagChoosingMenu.screenInit();
     EntryPermitSettings = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "entry_permit_settings"), new ExtendedScreenHandlerType<>(EntryPermitSettingsMenu::new));
     EntryPermitSettingsMenu.screenInit();
     // EntryPermit and EntryPermitSettings serve every entry permit item, whatever its country
     // number.
     EntryPermit = class_2378.method_10230(class_7923.field_41187, new class_2960("telnevex", "entry_permit"), new ExtendedScreenHandlerType<>(EntryPermitMenu::new));
     EntryPermitMenu.screenInit();
   }

}
