// Stand-in for Minecraft's Registry (class_2378): holds what is registered, by id.
package net.minecraft;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_2960 id;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private boolean frozen;

    public class_2378(String path) {
        this.id = new class_2960(path);
    }

    /** Adds the entry under the id and returns it; a taken id or a frozen registry throws. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.frozen)
            throw new IllegalStateException("Registry is already frozen (trying to add key " + id + ")");
        if (registry.entries.containsKey(id))
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.id);
        registry.entries.put(id, new class_6880<>(entry));
        // Minecraft also rejects a value that is already registered; here getId then gives the
        // later id.
        registry.ids.put(entry, id);
        return entry;
    }

    public class_6880<T> method_40290(class_5321<T> key) {
        class_6880<T> entry = entries.get(key.value());
        if (entry == null)
            throw new IllegalStateException("Missing key in " + id + ": " + key.value());
        return entry;
    }

    public T get(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        // Null for an unknown id, even where Minecraft's defaulted registries give their default
        // entry.
        return entry == null ? null : entry.comp_349();
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }

    public Collection<class_6880<T>> entries() {
        return entries.values();
    }

    public class_2960 id() {
        return id;
    }

    public void freeze() {
        frozen = true;
    }
}
