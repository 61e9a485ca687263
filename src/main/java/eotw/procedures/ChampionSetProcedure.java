/*
 * Reads the world and the entity from the dependency map, stopping at the first absent one, and
 * heals a living entity by one point on qualifying ticks.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class ChampionSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is missing. A key mapped to null returns without a
		// log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure ChampionSet!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure ChampionSet!");
			return;
		}
		// The game time can only be read when the world is a World. Any other IWorld makes the
		// condition below false, so no healing happens.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Every 10 ticks (0.5 seconds) the wearer gains 1 health.
		if (world instanceof World && ((World) world).func_82737_E() % 10 == 0 && entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (((LivingEntity) entity).func_110143_aJ() + 1));
	}
}
