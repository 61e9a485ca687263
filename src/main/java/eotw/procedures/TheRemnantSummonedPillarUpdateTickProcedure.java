/*
 * Reads the world and x, y, z from the dependency map, returning at the first absent one. It then
 * blinds every player who is both inside the box around the point and within 8 blocks of it. Each
 * call reapplies the 60-tick effect, with default flags.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Each tick of the Pillar of Shadows blinds the players within 8 blocks for 60 ticks.
 */
public class TheRemnantSummonedPillarUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure TheRemnantSummonedPillarUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure TheRemnantSummonedPillarUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure TheRemnantSummonedPillarUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure TheRemnantSummonedPillarUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double. Any other type is cast to Double, and a Float
		// would throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The box query is a coarse first pass over the 16-block cube. The distance test below
		// trims its corners down to a sphere.
		for (PlayerEntity player : world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8), null)) {
			// Squared distance avoids a square root, with 8 * 8 = 64 as the limit. A player offset
			// by (6, 0, 6) has a squared distance of 72, so they are inside the box but skipped;
			// one at (4, 4, 4) has 48 and is blinded.
			if (player.func_70092_e(x, y, z) <= 8 * 8)
				player.func_195064_c(new EffectInstance(Effects.field_76440_q, 60));
		}
	}
}
