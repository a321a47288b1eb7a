// Stand-in for Minecraft's MinecraftClient (class_310): the client, its player and its screen.
package net.minecraft;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_310 {
    private static final Logger LOGGER = LoggerFactory.getLogger("client");
    private static class_310 instance;
    public class_746 field_1724;
    public class_437 currentScreen;
    final class_327 textRenderer = new class_327();
    private final class_5599 entityModelLoader = new class_5599();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** The old screen is removed; a new one is laid out in the 427 x 240 GUI. */
    public void method_1507(class_437 screen) {
        if (currentScreen != null)
            currentScreen.removed();
        currentScreen = screen;
        if (screen != null)
            screen.init(this, 427, 240);
    }

    /** The cursor entered the window: there is no window here. */
    public void method_30133() {
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }

    /** The server's open-screen packet: the client builds its menu and the bound screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openHandledScreen(class_3917<?> type, int syncId, class_2561 title, class_2540 buf) {
        class_3929.class_3930 provider = class_3929.get(type);
        if (provider == null) {
            LOGGER.warn("No screen registered for screen handler {}", class_7923.field_41187.getId(type));
            return;
        }
        class_1703 handler = ((ExtendedScreenHandlerType<?>) type).create(syncId, field_1724.inventory, buf);
        class_437 screen = provider.create(handler, field_1724.inventory, title);
        field_1724.field_7512 = handler;
        method_1507(screen);
    }
}
