// Stand-in for Minecraft's TextFieldWidget (class_342): an editable line of text with a caret
// and a grey hint.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private String suggestion;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /** Advances the caret blink. */
    public void method_1865() {
    }

    /** Inserts at the caret, dropping characters a text can't hold, cut to the max length. */
    public void method_1867(String typed) {
        String clean = typed.replaceAll("[\\x00-\\x1f\\x7f§]", "");
        clean = clean.substring(0, Math.min(clean.length(), maxLength - text.length()));
        text = text.substring(0, cursor) + clean + text.substring(cursor);
        cursor += clean.length();
    }

    public void method_1883(int cursor) {
        this.cursor = Math.max(0, Math.min(cursor, text.length()));
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
            method_1883(cursor);
        }
    }

    public String method_1882() {
        return text;
    }

    public void method_1887(String suggestion) {
        this.suggestion = suggestion;
    }

    /** Backspace erases before the caret; the other keys are not the field's. */
    @Override
    public boolean method_25404(int key, int scanCode, int modifiers) {
        if (!field_22764 || !method_25370() || key != 259)
            return false;
        if (cursor > 0) {
            text = text.substring(0, cursor - 1) + text.substring(cursor);
            method_1883(cursor - 1);
        }
        return true;
    }

    @Override
    public boolean charTyped(char chr) {
        if (!field_22764 || !method_25370())
            return false;
        method_1867(String.valueOf(chr));
        return true;
    }

    /** The hint shows after the text while the caret is at its end and there is room. */
    @Override
    public String describe() {
        boolean hint = suggestion != null && cursor == text.length() && text.length() < maxLength;
        return "field \"" + text + "\"" + (hint ? " hint \"" + suggestion + "\"" : "") + (method_25370() ? " focused" : "");
    }
}
