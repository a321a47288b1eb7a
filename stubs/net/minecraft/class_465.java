// Stand-in for Minecraft's HandledScreen (class_465): a screen over a menu.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T handler;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /** Background, widgets, then the slots' items and the foreground, relative to the panel. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        context.method_51448().method_46416(field_2776, field_2800, 0);
        for (class_1735 slot : handler.field_7761)
            if (slot.method_7681())
                context.record("item " + slot.method_7677() + " in slot " + slot.id + " at " + context.at(slot.x, slot.y));
        method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, field_22785, 8, 6, 4210752, false);
        // Minecraft fixes this y when the screen is built, so changing field_2779 afterwards moves
        // the label here but not in Minecraft.
        context.method_51439(field_22793, class_2561.method_43471("container.inventory"), 8, field_2779 - 94, 4210752, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        for (class_1735 slot : handler.field_7761) {
            int x = field_2776 + slot.x, y = field_2800 + slot.y;
            // Minecraft shows a tooltip only when the cursor holds nothing, allows a one-pixel
            // margin around the 16x16 box and lists the full tooltip, not only the name.
            if (slot.method_7681() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16)
                context.record("tooltip " + slot.method_7677().method_7909().getName().getString());
        }
    }

    protected void method_37432() {
    }

    /** The inventory key (69) closes too; the screen keeps every key. */
    @Override
    public boolean method_25404(int key, int scanCode, int modifiers) {
        if (super.method_25404(key, scanCode, modifiers))
            return true;
        if (key == 69)
            method_25419();
        return true;
    }

    @Override
    public void method_25419() {
        field_22787.field_1724.method_7346();
        super.method_25419();
    }

    public T getScreenHandler() {
        return handler;
    }

    public int left() {
        return field_2776;
    }

    public int top() {
        return field_2800;
    }

    public int backgroundWidth() {
        return field_2792;
    }

    public int backgroundHeight() {
        return field_2779;
    }
}
