// Stand-in for the host's PacketBuffer: only the members this mod calls, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}
}
