// Stand-in for Minecraft's NbtList (class_2499): a list whose first element fixes its type.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only get, size and add are overridden, so set and remove throw UnsupportedOperationException
 * here; Minecraft's NbtList supports both.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();
    private byte elementType;

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        if (elements.isEmpty())
            elementType = element.getType();
        else if (element.getType() != elementType)
            throw new UnsupportedOperationException("Trying to add tag of type " + element.getType() + " to list of " + elementType);
        elements.add(index, element);
    }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    public byte elementType() {
        return elementType;
    }

    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        for (class_2520 element : elements)
            copy.add(element.copy());
        return copy;
    }

    @Override
    public String toString() {
        return "[" + String.join(",", elements.stream().map(String::valueOf).toList()) + "]";
    }
}
