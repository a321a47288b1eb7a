/*
 * Runs the mod's startup: on initialization it calls load on the item, procedure, menu and sound
 * init classes in that order, and exposes a shared logger and the "telnevex" mod id.
 */
package com.telnevex;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.init.PoliticalCraftProcedures;
import com.telnevex.init.PoliticalCraftSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PoliticalCraft implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("telnevex");
	public static final String MOD_ID = "telnevex";

	@Override
	public void onInitialize() {
		PoliticalCraftItems.load();
		PoliticalCraftProcedures.load();
		PoliticalCraftMenus.load();
		PoliticalCraftSounds.load();
	}
}
