// Stand-in for Minecraft's StatType (class_3448): one stat per registry entry.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public final class class_3448<T> {
    private final String name;
    private final class_2378<T> registry;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448(String name, class_2378<T> registry) {
        this.name = name;
        this.registry = registry;
    }

    public class_3445<T> method_14956(T key) {
        return stats.computeIfAbsent(key, value -> new class_3445<>(this, value));
    }

    class_2378<T> registry() {
        return registry;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
