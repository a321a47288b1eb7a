package com.telnevex.network;

import com.telnevex.procedures.ChangeFlagGuiOpenning;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Client-to-server packet of four ints that opens the flag chooser for the sender. The passport
 * screens send it from their change-flag button.
 */
public class OpenChangingFlagMessage extends class_2540 {
	public OpenChangingFlagMessage(int buttonID, int x, int y, int z) {
		super(Unpooled.buffer());
		this.writeInt(buttonID);
		this.writeInt(x);
		this.writeInt(y);
		this.writeInt(z);
	}

	public static void apply(MinecraftServer server, class_3222 entity, class_3244 handler,
			class_2540 buf, PacketSender responseSender) {
		// The chooser opens whatever the buttonID, so it is only read past.
		buf.readInt();
		double x = buf.readInt();
		double y = buf.readInt();
		double z = buf.readInt();
		server.execute(() -> ChangeFlagGuiOpenning.execute(entity.method_37908(), x, y, z, entity));
	}
}
