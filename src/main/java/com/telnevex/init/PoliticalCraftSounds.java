/*
 * Builds the season 1 music sound event when the class loads, and registers it in the sound
 * registry when load runs.
 */
package com.telnevex.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class PoliticalCraftSounds {
   public static class_3414 Season1Music = class_3414.method_47908(new class_2960("telnevex", "season_1_music"));

   public static void load() {
      // The id string here repeats the one the event was built with, so the registry key and the
      // event's own id stay the same.
      class_2378.method_10230(class_7923.field_41172, new class_2960("telnevex", "season_1_music"), Season1Music);
   }

}
