// Stand-in for Minecraft's EnchantmentHelper (class_1890): only what this mod calls.
package net.minecraft;

public final class class_1890 {
    /** True when the stack's "Enchantments" list holds minecraft:binding_curse at a level above 0. */
    public static boolean method_8224(class_1799 stack) {
        if (!stack.method_7985())
            return false;
        class_2499 enchantments = stack.method_7969().method_10554("Enchantments", 10);
        for (int i = 0; i < enchantments.size(); i++) {
            class_2487 enchantment = enchantments.method_10602(i);
            String id = enchantment.method_10558("id");
            if ((id.contains(":") ? id : "minecraft:" + id).equals("minecraft:binding_curse") && enchantment.method_10550("lvl") > 0)
                return true;
        }
        return false;
    }
}
