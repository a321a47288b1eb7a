// Stand-in for Minecraft's NbtElement (class_2520), with the string, byte, int and byte array
// elements that this mod stores. Type ids: 1 byte, 3 int, 7 byte array, 8 string, 9 list,
// 10 compound.
package net.minecraft;

import java.util.Arrays;
import java.util.StringJoiner;

public interface class_2520 {
    byte getType();

    class_2520 copy();

    /** A number element, read by getInt and getBoolean whatever its size. */
    interface Num extends class_2520 {
        int intValue();
    }

    record StringTag(String value) implements class_2520 {
        public byte getType() {
            return 8;
        }

        public class_2520 copy() {
            return this;
        }

        @Override
        public String toString() {
            return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
    }

    record ByteTag(byte value) implements Num {
        public byte getType() {
            return 1;
        }

        public class_2520 copy() {
            return this;
        }

        public int intValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "b";
        }
    }

    record IntTag(int value) implements Num {
        public byte getType() {
            return 3;
        }

        public class_2520 copy() {
            return this;
        }

        public int intValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /** Holds the array itself: writes into it show in the tag. */
    record ByteArrayTag(byte[] value) implements class_2520 {
        public byte getType() {
            return 7;
        }

        public class_2520 copy() {
            return new ByteArrayTag(value.clone());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ByteArrayTag other && Arrays.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(value);
        }

        @Override
        public String toString() {
            StringJoiner joined = new StringJoiner(",", "[B;", "]");
            for (byte b : value)
                joined.add(b + "B");
            return joined.toString();
        }
    }
}
