// Stand-in for Fabric API's ServerPlayNetworking: the server's receivers, by channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerPlayNetworking {
    private static final Logger LOGGER = LoggerFactory.getLogger("networking");
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /** False, and nothing changes, when the channel has a receiver already. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static boolean hasReceiver(class_2960 channel) {
        return RECEIVERS.containsKey(channel);
    }

    /** A packet from the client: the channel's receiver gets it, else it is dropped. */
    public static void receive(class_3222 player, class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null)
            LOGGER.warn("No receiver on channel {}; packet dropped", channel);
        else
            handler.receive(player.server, player, player.networkHandler, buf, new PacketSender() {
            });
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
