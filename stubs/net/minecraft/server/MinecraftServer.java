// Stand-in for Minecraft's MinecraftServer: runs tasks on the server thread, which in this
// single-threaded stand-in is the caller's.
package net.minecraft.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("server");

    /** A task that throws is logged, and the game goes on. */
    public void execute(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            LOGGER.error("Error executing task on Server", e);
        }
    }
}
