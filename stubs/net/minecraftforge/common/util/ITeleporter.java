// Stand-in for Forge's ITeleporter: only the members this mod calls or overrides.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface ITeleporter {
	/** Where the entity arrives in destWorld, or null when it does not move. */
	PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo);
}
