/*
 * Client entrypoint that, once Fabric starts the client, runs the item registry's client loading
 * and then the screen registry's loading.
 */
package com.telnevex;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.init.PoliticalCraftScreens;

import net.fabricmc.api.ClientModInitializer;

public class PoliticalCraftClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		PoliticalCraftItems.clientLoad();
		PoliticalCraftScreens.load();
	}
}
