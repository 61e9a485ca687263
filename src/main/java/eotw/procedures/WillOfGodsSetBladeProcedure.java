/*
 * With a 10% chance per call, damages a living dependency entity by a random whole amount from 0
 * to 10 (nextInt(11)), through a custom damage source named "will of gods"; other entities are
 * ignored.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class WillOfGodsSetBladeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfGodsSetBlade!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			if ((Math.random() < 0.1) && entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("will of gods").func_76348_h(), (float) (new Random().nextInt(10 + 1)));
		}
	}
}
