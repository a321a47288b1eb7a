// Stand-in for Minecraft's PacketByteBuf (class_2540): holds a netty buffer and forwards the
// calls this mod makes.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public class_2540 writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    public int readInt() {
        return parent.readInt();
    }

    public class_2540 method_10807(class_2338 pos) {
        parent.writeLong(pos.asLong());
        return this;
    }

    public class_2338 method_10811() {
        return class_2338.fromLong(parent.readLong());
    }
}
