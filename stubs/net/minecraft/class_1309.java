// Stand-in for Minecraft's LivingEntity (class_1309): the hands, through the equipment slots.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world) {
        super(world);
    }

    public abstract class_1799 method_6118(class_1304 slot);

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.MAINHAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND, stack);
    }
}
