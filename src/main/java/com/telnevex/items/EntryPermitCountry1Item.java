/*
 * Defines an entry permit item that stacks to 16. When it is used from the main hand, it opens one
 * of two menus for a server-side player, depending on a boolean "saved" flag in the held stack's
 * tag: the settings menu while the flag is false, the permit menu once it is true. Both menus open
 * through a Fabric extended factory. The factory sends the player's block position to the client
 * and hands the same position to the server-side menu. The menu types come from
 * PoliticalCraftMenus.
 */
package com.telnevex.items;

import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class EntryPermitCountry1Item extends class_1792 {
   public EntryPermitCountry1Item() {
      // Because the saved flag lives in the stack's tag, every permit in one stack of up to 16
      // shares a single saved state.
      super(new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(16));
   }

   @Override
   public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
      // Off-hand use skips everything below and returns the default result.
      if (interactionHand == class_1268.field_5808) {
         // A stack with no saved key gets saved=false written into its tag, creating the tag if
         // needed, so a fresh permit takes the settings branch.
         if (!player.method_6047().method_7948().method_10545("saved")) {
            player.method_6047().method_7948().method_10556("saved", false);
         }
         if (player != null) {
            // An unsaved permit opens the settings screen, a saved one the permit itself
            if (!player.method_6047().method_7948().method_10577("saved")) {
               // Only a server player opens a menu here; on the client the branch does nothing,
               // and the screen appears when the server opens the menu.
               if (player instanceof class_3222 serverPlayer) {
                  serverPlayer.method_17355(new ExtendedScreenHandlerFactory() {
                     // The position is floored from the player's coordinates once, when the
                     // factory is built, so x=-0.5 gives -1 in both uses below.
                     final class_2338 pos = class_2338.method_49637(player.method_23317(), player.method_23318(), player.method_23321());

                     public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                        // This buffer goes to the client, where the registered
                        // ExtendedScreenHandlerType passes it to the menu constructor.
                        buf.method_10807(pos);
                     }

                     public class_2561 method_5476() {
                        return class_2561.method_43471("gui.telnevex.entry_permit_settings.label_name");
                     }

                     public class_1703 createMenu(int syncID, class_1661 inventory, class_1657 player) {
                        // The server-side menu gets a fresh buffer holding the same position, so
                        // both sides build their menus from identical data.
                        return new EntryPermitSettingsMenu(syncID, inventory, new class_2540(Unpooled.buffer()).method_10807(pos));
                     }
                  });
               }
            } else {
               if (player instanceof class_3222 serverPlayer) {
                  serverPlayer.method_17355(new ExtendedScreenHandlerFactory() {
                     // Same position capture as the settings branch; only the title key and the
                     // menu class differ.
                     final class_2338 pos = class_2338.method_49637(player.method_23317(), player.method_23318(), player.method_23321());

                     public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                        buf.method_10807(pos);
                     }

                     public class_2561 method_5476() {
                        return class_2561.method_43471("gui.telnevex.entry_permit.label_entry_permit");
                     }

                     public class_1703 createMenu(int syncID, class_1661 inventory, class_1657 player) {
                        return new EntryPermitMenu(syncID, inventory, new class_2540(Unpooled.buffer()).method_10807(pos));
                     }
                  });
               }
            }
         }
      }
      // The default use result is returned whether or not a menu opened.
      return super.method_7836(level, player, interactionHand);
   }
}
