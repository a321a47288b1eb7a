/*
 * Creates one instance of each of nine procedure classes and discards it, so the only lasting
 * effect is whatever each constructor does when it runs.
 */
package com.telnevex.init;

import com.telnevex.procedures.ChangeFlagGuiOpenning;
import com.telnevex.procedures.EntryPermitSettingsDataSave;
import com.telnevex.procedures.NuclearButtonGuiOpenning;
import com.telnevex.procedures.PassportCountry1GuiOpenning;
import com.telnevex.procedures.PassportCountry2GuiOpenning;
import com.telnevex.procedures.PassportCountry3GuiOpenning;
import com.telnevex.procedures.PassportCountry4GuiOpenning;
import com.telnevex.procedures.PassportCountry5GuiOpenning;
import com.telnevex.procedures.PassportSaveButtonProcedure;

public class PoliticalCraftProcedures {
   /**
    * No reference is kept, so calling load a second time runs every one of these constructors
    * again.
    */
   public static void load() {
     new PassportCountry1GuiOpenning();
     new PassportCountry2GuiOpenning();
     new PassportCountry3GuiOpenning();
     new PassportCountry4GuiOpenning();
     new PassportCountry5GuiOpenning();
     new NuclearButtonGuiOpenning();
     new ChangeFlagGuiOpenning();
     new PassportSaveButtonProcedure();
     new EntryPermitSettingsDataSave();
   }
}
