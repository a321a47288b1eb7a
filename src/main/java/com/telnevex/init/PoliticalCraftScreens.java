/*
 * Binds each menu type registered by PoliticalCraftMenus to the constructor of the screen that
 * draws it, so a menu the server opens is shown with its matching screen on the client. Because it
 * reads PoliticalCraftMenus' static fields, PoliticalCraftMenus.load must already have run, or
 * null types would be passed in.
 */
package com.telnevex.init;

import com.telnevex.PoliticalCraft;
import com.telnevex.client.gui.EntryPermitScreen;
import com.telnevex.client.gui.EntryPermitSettingsScreen;
import com.telnevex.client.gui.FlagChoosingScreen;
import com.telnevex.client.gui.NuclearButtonScreen;
import com.telnevex.client.gui.PassportCountry1Screen;
import com.telnevex.client.gui.PassportCountry2Screen;
import com.telnevex.client.gui.PassportCountry3Screen;
import com.telnevex.client.gui.PassportCountry4Screen;
import com.telnevex.client.gui.PassportCountry5Screen;

import net.minecraft.class_3929;

public class PoliticalCraftScreens {
   public static void load() {
      PoliticalCraft.LOGGER.info("Screens load");
      // Each screen constructor must accept menus of the type it is paired with, so the generic
      // types reject a mismatched pair at compile time.
      class_3929.method_17542(PoliticalCraftMenus.NuclearButton, NuclearButtonScreen::new);
      class_3929.method_17542(PoliticalCraftMenus.PassportCountry1, PassportCountry1Screen::new);
      class_3929.method_17542(PoliticalCraftMenus.PassportCountry2, PassportCountry2Screen::new);
      class_3929.method_17542(PoliticalCraftMenus.PassportCountry3, PassportCountry3Screen::new);
      class_3929.method_17542(PoliticalCraftMenus.PassportCountry4, PassportCountry4Screen::new);
      class_3929.method_17542(PoliticalCraftMenus.PassportCountry5, PassportCountry5Screen::new);
      // The ChangeFlag type is drawn by FlagChoosingScreen.
      class_3929.method_17542(PoliticalCraftMenus.ChangeFlag, FlagChoosingScreen::new);
      class_3929.method_17542(PoliticalCraftMenus.EntryPermitSettings, EntryPermitSettingsScreen::new);
      class_3929.method_17542(PoliticalCraftMenus.EntryPermit, EntryPermitScreen::new);
   }

}
