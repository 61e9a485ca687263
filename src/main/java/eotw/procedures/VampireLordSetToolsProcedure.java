/*
 * Reads the hit target and the attacker from the dependency map, returning if either is absent. It
 * then does the heal check and applies the bleeding, in that order.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.potion.BleedingPotion;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

/**
 * Hit effect of the Vampire Lord blade: a target already bleeding heals the attacker by 2, then
 * the target bleeds for 120 ticks.
 */
public class VampireLordSetToolsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure VampireLordSetTools!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure VampireLordSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The check runs before this hit adds its own bleeding. A first hit on a fresh target
		// therefore heals nothing, and only a hit landing while an earlier bleed lasts adds 2 to
		// the attacker's current health.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70644_a(BleedingPotion.potion) && sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_70606_j(((LivingEntity) sourceentity).func_110143_aJ() + 2);
		// Bleeding is applied at amplifier 0 with default flags whenever the target is living,
		// even if the attacker is not. A new hit gives a fresh 120-tick instance.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(BleedingPotion.potion, 120));
	}

}
