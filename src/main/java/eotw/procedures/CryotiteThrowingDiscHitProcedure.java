/*
 * Applies two effects to the hit entity, each lasting 120 ticks at amplifier 4 and passed false
 * for both flags, then 2 damage from a source named "frozed". This happens only when the hit
 * entity is not the source entity.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class CryotiteThrowingDiscHitProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure CryotiteThrowingDiscHit!");
			return;
		}

		// Both dependencies are needed before any effect is applied; a missing source aborts the
		// whole hit.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CryotiteThrowingDiscHit!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// Reference comparison, so a disc that reaches its own thrower does nothing.
		if (entity != sourceentity) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 4, false, false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 120, 4, false, false));
			}
			// The damage source is built fresh each hit and passed through func_76348_h before
			// dealing the fixed 2 points.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_70097_a(new DamageSource("frozed").func_76348_h(), 2);
			}
		}
	}

}
