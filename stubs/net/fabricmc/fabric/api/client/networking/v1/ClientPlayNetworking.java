// Stand-in for Fabric API's ClientPlayNetworking: sends to the server of this single-player game.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        if (class_310.method_1551() == null || class_310.method_1551().field_1724 == null)
            throw new IllegalStateException("Cannot send packets when not in game!");
        ServerPlayNetworking.receive(class_310.method_1551().field_1724.serverPlayer, channel, buf);
    }
}
