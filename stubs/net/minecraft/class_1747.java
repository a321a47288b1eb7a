// Stand-in for Minecraft's BlockItem (class_1747): only what this mod calls.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_1793 settings) {
        super(settings);
    }

    /** An empty tag removes "BlockEntityTag"; else the tag, with the type's id, becomes it. */
    public static void method_38073(class_1799 stack, class_2591<?> type, class_2487 nbt) {
        if (nbt.isEmpty()) {
            if (stack.method_7985())
                stack.method_7969().remove("BlockEntityTag");
        } else {
            nbt.method_10582("id", type.id().toString());
            stack.method_7948().method_10566("BlockEntityTag", nbt);
        }
    }
}
