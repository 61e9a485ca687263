/*
 * Converts held ViechloriteChunkItem into ViechloriteIngotItem at a rate of four chunks per ingot,
 * one ingot per call. The count and item are read from the func_184614_ca stack; a player who
 * passes the check is first given the ingot, and then four matching chunks are taken from its
 * inventory.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.ViechloriteChunkItem;
import eotw.item.ViechloriteIngotItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class InfusionAnvilUsageProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure InfusionAnvilUsage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Needs at least 4 in that one stack; example: holding 6 chunks gives one ingot, and then
		// up to 4 chunks are removed by the call below. Holding 3 does nothing, even with more
		// chunks elsewhere in the inventory.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() >= 4
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ViechloriteChunkItem.block)) {
			// A living entity that is not a player can pass the check above, but neither branch
			// acts for it, so nothing changes.
			if (entity instanceof PlayerEntity) {
				ItemStack newStack = new ItemStack(ViechloriteIngotItem.block);
				newStack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, newStack);
			}
			// The removal matches any stack whose item equals the chunk item, searching the whole
			// inventory rather than just the held stack.
			if (entity instanceof PlayerEntity) {
				ItemStack stackToRemove = new ItemStack(ViechloriteChunkItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(s -> stackToRemove.func_77973_b() == s.func_77973_b(), 4, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
