// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the server's player, which opens
// menus, counts stats and closes menus on the server.
package net.minecraft;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_3244 networkHandler = new class_3244();
    public final Map<class_3445<?>, Integer> stats = new LinkedHashMap<>();
    private int syncId;

    public class_3222(MinecraftServer server, class_1937 world) {
        super(world, null);
        this.server = server;
    }

    @Override
    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** Closes the open menu, makes the new one and has the client open its screen. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != playerScreenHandler) {
            closeOnServer();
            class_310.method_1551().field_1724.closeFromServer();
        }
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null)
            return OptionalInt.empty();
        if (!(factory instanceof ExtendedScreenHandlerFactory extended) || !(handler.getType() instanceof ExtendedScreenHandlerType))
            throw new IllegalArgumentException("An extended screen handler type needs an extended factory, and the reverse");
        class_2540 buf = new class_2540(Unpooled.buffer());
        extended.writeScreenOpeningData(this, buf);
        field_7512 = handler;
        class_310.method_1551().openHandledScreen(handler.getType(), syncId, factory.method_5476(), buf);
        return OptionalInt.of(syncId);
    }

    /** The client's close reaches the server: the menu's method_7595 runs. */
    public void closeOnServer() {
        field_7512.method_7595(this);
        field_7512 = playerScreenHandler;
    }
}
