// Stand-in for Minecraft's HandledScreens (class_3929): binds menu types to screens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A duplicate leaves the first provider in place here, while Minecraft's put has already
        // replaced it with the new one before throwing.
        if (PROVIDERS.putIfAbsent(type, provider) != null)
            throw new IllegalStateException("Duplicate registration for " + class_7923.field_41187.getId(type));
    }

    public static class_3930<?, ?> get(class_3917<?> type) {
        return PROVIDERS.get(type);
    }

    @FunctionalInterface
    public interface class_3930<M extends class_1703, U extends class_465<M>> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
