// Stand-in for Minecraft's MutableText (class_5250): a literal or a translated text.
package net.minecraft;

import standin.Resources;

public final class class_5250 implements class_2561 {
    private final String text;
    private final boolean translatable;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Resources.translate(text) : text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
