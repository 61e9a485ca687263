// Stand-in for Forge's NetworkHooks: only the members this mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** The spawn packet of a modded entity; nothing is sent in the stand-in. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new IPacket<Object>() {
		};
	}
}
