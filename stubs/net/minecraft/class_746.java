// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's player, joined to the
// server's player as one single-player connection.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_1937 world, class_3222 serverPlayer) {
        super(world, serverPlayer.inventory);
        this.serverPlayer = serverPlayer;
    }

    /** Tells the server, then goes back to the player's own menu and clears the screen. */
    @Override
    public void method_7346() {
        serverPlayer.closeOnServer();
        closeFromServer();
    }

    public void closeFromServer() {
        field_7512 = playerScreenHandler;
        class_310.method_1551().method_1507(null);
    }
}
