// Stand-in for Forge's NetworkHooks: only the members this mod calls; nothing is sent.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnPacket(entity);
	}

	/** The packet that has a client build the entity through its type's client factory. */
	public record SpawnPacket(Entity entity) implements IPacket<Object> {
	}
}
