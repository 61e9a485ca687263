// Stand-in for the host's PacketBuffer: only the members this mod calls, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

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

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	/**
	 * Three ints here; the host packs one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** Writes an int in 7-bit groups, low first, the high bit marking that more follow. */
	public PacketBuffer func_150787_b(int value) {
		for (; (value & -128) != 0; value >>>= 7)
			buf.writeByte(value & 127 | 128);
		return writeByte(value);
	}

	public int func_150792_a() {
		int value = 0;
		// No five-byte cap here; the host throws.
		for (int shift = 0;; shift += 7) {
			byte b = readByte();
			value |= (b & 127) << shift;
			if (b >= 0)
				return value;
		}
	}
}
