/*
 * On each call, there is a 50% chance that a living entity takes damage from a source named
 * "Demonical magic".
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class DemoniteSetToolsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure DemoniteSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() < 0.5) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_70097_a(new DamageSource("Demonical magic").func_76348_h(), new Random().nextInt(9));
			}
		}
	}

}
