/*
 * Each call adds 1 to a double counter stored in the entity's persistent data under
 * "regenerationStack". On every 80th count it may add 2 to the func_110143_aJ value. Otherwise,
 * when func_70027_ad is true, it applies 4 damage and calls func_70066_B.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class BossVieternelUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a warning; only a missing key
		// is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure BossVieternelUpdateTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("regenerationStack", ((entity.getPersistentData().func_74769_h("regenerationStack")) + 1));
		// The counter is read back after the increment, so counts 80, 160 and so on pass; 10 of 20
		// becomes 12, but 19 of 20 fails 19 < 18 and the else branch is tried instead.
		if (((entity.getPersistentData().func_74769_h("regenerationStack")) % 80) == 0 && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) - 2))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_70606_j((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 2);
			}
		} else if (entity.func_70027_ad()) {
			entity.func_70097_a(DamageSource.field_76372_a, 4);
			entity.func_70066_B();
		}
	}
}
