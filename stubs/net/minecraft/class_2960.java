// Stand-in for Minecraft's Identifier (class_2960): only what this mod calls.
package net.minecraft;

/**
 * Bad characters throw IllegalArgumentException rather than Minecraft's
 * InvalidIdentifierException, and ":path" throws here, where Minecraft reads an empty namespace as
 * "minecraft".
 */
public final class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    /** "ns:path"; without a colon the namespace is "minecraft". */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
