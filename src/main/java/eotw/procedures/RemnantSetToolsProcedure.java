/*
 * On 70 percent of calls, damages a living entity using a custom damage source that bypasses
 * armor. Non-living entities are not damaged.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class RemnantSetToolsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure RemnantSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() < 0.7) {
			// nextInt(9) yields 0 to 8, so a roll of 0 deals no damage even when the 70 percent
			// chance succeeds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("Demonical magic").func_76348_h(),
						(float) (new Random().nextInt(9)));
		}
	}
}
