// Stand-in for Minecraft's TagKey (class_6862): membership is read from
// data/<namespace>/tags/<registry>s/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.Resources;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> VALUES = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /**
     * Only this one file's values are read, and they are cached for good; unlike Minecraft, "#"
     * references are not expanded and same-named files from other packs are not merged.
     */
    public boolean contains(class_2960 entry) {
        return VALUES.computeIfAbsent(this, tag -> {
            Set<class_2960> values = new HashSet<>();
            JsonObject json = Resources.json("data/" + id.getNamespace() + "/tags/" + registry.value().getPath() + "s/" + id.getPath() + ".json");
            if (json != null)
                for (JsonElement value : json.getAsJsonArray("values"))
                    values.add(new class_2960(value.getAsString()));
            return values;
        }).contains(entry);
    }
}
