// Stand-in for Minecraft's ItemStack (class_1799): only what this mod calls.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public class_2487 method_7948() {
        if (nbt == null)
            nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public void method_7980(class_2487 nbt) {
        // Only stores the tag; Minecraft's setNbt also reapplies damage on a damageable item and
        // lets the item post-process the tag.
        this.nbt = nbt;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_7923.AIR : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_7923.AIR || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960())
            return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.copy();
        return copy;
    }

    public int method_7947() {
        return count;
    }

    public class_1799 method_51164() {
        class_1799 copy = method_7972();
        if (!method_7960())
            count = 0;
        return copy;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(class_7923.field_41178.getId(method_7909()));
    }

    /** Same item, same count and equal tags; two empty stacks are equal. */
    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left.method_7960() || right.method_7960())
            return left.method_7960() && right.method_7960();
        return left.count == right.count && canCombine(left, right);
    }

    public static boolean canCombine(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909() && java.util.Objects.equals(left.nbt, right.nbt);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    /** Takes up to amount off this stack into a new one. */
    public class_1799 split(int amount) {
        int taken = Math.min(amount, count);
        class_1799 part = method_7972();
        part.count = taken;
        count -= taken;
        return part;
    }

    @Override
    public String toString() {
        // Minecraft prints the count before the item and leaves out the tag.
        return method_7960() ? "empty" : item + " x" + count + (nbt == null ? "" : " " + nbt);
    }
}
