/*
 * On each hit, the target gets an effect for 120 ticks at amplifier 0 if it is living. If the
 * target is a WitherSkeletonEntity and the attacker is a player, a 10% roll gives that player one
 * EssenceWitheredItem.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.EssenceWitheredItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.items.ItemHandlerHelper;

public class CursedSoulsToolsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure CursedSoulsTools!");
			return;
		}

		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CursedSoulsTools!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 120, 0, false, false));
		}
		// The drop roll happens on every hit, not on a kill, so repeated hits on the same skeleton
		// each get their own 10% chance.
		if (entity instanceof WitherSkeletonEntity) {
			if (Math.random() < 0.1) {
				if (sourceentity instanceof PlayerEntity) {
					ItemStack newStack = new ItemStack(EssenceWitheredItem.block);
					newStack.func_190920_e(1);
					// Forge's helper puts the stack into the player's inventory and drops it near
					// the player if it cannot fit.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), newStack);
				}
			}
		}
	}
}
