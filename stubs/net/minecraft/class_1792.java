// Stand-in for Minecraft's Item (class_1792), with Fabric's FabricItem.getRecipeRemainder: only
// what this mod calls.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    /** Right click: an item with no use of its own passes and keeps the held stack. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.pass(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** No settings here name a remainder item. */
    public boolean method_7857() {
        return false;
    }

    public class_1799 getRecipeRemainder(class_1799 stack) {
        return class_1799.field_8037;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471("item." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** The rarity only colours the name, which the stand-in does not draw in colour. */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        /** Fire only matters to a dropped item, which the stand-in has none of. */
        public class_1793 method_24359() {
            return this;
        }
    }
}
