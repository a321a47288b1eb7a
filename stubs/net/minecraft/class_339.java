// Stand-in for Minecraft's ClickableWidget (class_339): a widget's rectangle, visibility and focus.
package net.minecraft;

/**
 * A click here needs only visibility and bounds, while Minecraft's widget also needs it active and
 * a valid button, and plays a sound.
 */
public abstract class class_339 {
    protected final int x, y, width, height;
    protected final class_2561 message;
    public boolean field_22764 = true;
    private boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public boolean method_25370() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** A hidden widget takes no click. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        if (!field_22764 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
            return false;
        onClick();
        return true;
    }

    protected void onClick() {
    }

    public boolean method_25404(int key, int scanCode, int modifiers) {
        return false;
    }

    public boolean charTyped(char chr) {
        return false;
    }

    /** A hidden widget is not drawn. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764)
            context.record(describe() + " [" + x + "," + y + " " + width + "x" + height + "]");
    }

    public abstract String describe();
}
