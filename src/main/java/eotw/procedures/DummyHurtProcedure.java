/*
 * Reports the amount a hit took from the target to the attacking player, then refills the target,
 * so each hit is measured from full.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class DummyHurtProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure DummyHurt!");
			return;
		}

		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DummyHurt!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// The message is sent only to a PlayerEntity, and only when func_201670_d on its world is
		// false.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
					"Damage: " + ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) - (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1))),
					(false));
		}
		// Setting the value back to func_110138_aP after reporting keeps the next hit's difference
		// independent of earlier hits.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		}
	}

}
