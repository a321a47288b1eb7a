// Stand-in for Minecraft's NbtCompound (class_2487): keeps what is put in it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public String method_10558(String key) {
        return entries.get(key) instanceof StringTag string ? string.value() : "";
    }

    public void method_10582(String key, String value) {
        entries.put(key, new StringTag(Objects.requireNonNull(value)));
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** Type 99 matches any number. */
    public boolean method_10573(String key, int type) {
        class_2520 element = entries.get(key);
        return element != null && (element.getType() == type || type == 99 && element instanceof Num);
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    /**
     * Reads the whole int, so an int of 256 gives true; Minecraft reads only the low byte, which
     * is 0, and gives false.
     */
    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Num number ? number.intValue() : 0;
    }

    public void method_10569(String key, int value) {
        entries.put(key, new IntTag(value));
    }

    public byte[] method_10547(String key) {
        return entries.get(key) instanceof ByteArrayTag array ? array.value() : new byte[0];
    }

    public void method_10570(String key, byte[] value) {
        entries.put(key, new ByteArrayTag(value));
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.elementType() == type))
            return list;
        return new class_2499();
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public byte getType() {
        return 10;
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((key, element) -> copy.entries.put(key, element.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringJoiner joined = new StringJoiner(",", "{", "}");
        // Keys are written bare; Minecraft quotes any key holding characters other than letters,
        // digits and ._+-.
        entries.forEach((key, element) -> joined.add(key + ":" + element));
        return joined.toString();
    }
}
