/*
 * Returns true only for a ServerPlayerEntity in a ServerWorld, and only when the func_192105_a
 * flag is set on its func_192747_a result for the entry the server finds under
 * "eotw:task_wehavereachedtheend"; any other entity gets false.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class CanPlayerGoToDeadlandsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity yields false, so callers treat it the same as a player who does
		// not qualify.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure CanPlayerGoToDeadlands!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"))).func_192105_a() : false);
	}
}
