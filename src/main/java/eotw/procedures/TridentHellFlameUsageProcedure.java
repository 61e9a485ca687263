/*
 * Reads the world and x, y, z from the dependency map, returning at the first absent one. It then
 * places fire in the block containing that point, but only when the block is air, so it never
 * replaces a solid block or a fluid.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Impact of the hellflame trident: sets fire in the block at the impact position when it is air.
 */
public class TridentHellFlameUsageProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure TridentHellFlameUsage!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure TridentHellFlameUsage!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure TridentHellFlameUsage!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure TridentHellFlameUsage!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double. Any other type is cast to Double and would throw
		// if it were not one.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The int cast truncates toward zero, so 2.7 becomes 2 and -0.5 becomes 0.
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		if (world.func_175623_d(pos)) {
			// Flag 3 notifies neighbouring blocks and sends the change to clients. The fire's
			// default state is placed.
			world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
		}
	}
}
