/*
 * Handles a hit from the source entity on the target. A living target whose func_70668_bt is
 * CreatureAttribute.field_223223_b_ takes extra damage scaled from the attacker's func_110143_aJ
 * value. Any other target gives a 10% chance to add 2 to the attacker's value.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class HarvesterOfLifeAttackProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure HarvesterOfLifeAttack!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HarvesterOfLifeAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_) {
			// The amount is the attacker's value divided by 5, so 20 gives 4 and 7 gives 1.4; a
			// non-living source reads -1 and gives -0.2.
			entity.func_70097_a(DamageSource.field_76376_m, ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) / 5));
		} else if (Math.random() < 0.1) {
			// Uses <= against func_110138_aP minus 2, so 18 of 20 still rises to exactly 20, while
			// 19 of 20 is left as is.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) <= (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110138_aP() : -1)
					- 2) && (sourceentity instanceof LivingEntity)) {
				((LivingEntity) sourceentity).func_70606_j((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 2);
			}
		}
	}
}
