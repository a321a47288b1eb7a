// Stand-in for Minecraft's RegistryKey (class_5321): the registry's id and the entry's id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<class_2378<T>> ofRegistry(String path) {
        return new class_5321<>(new class_2960("root"), new class_2960(path));
    }
}
