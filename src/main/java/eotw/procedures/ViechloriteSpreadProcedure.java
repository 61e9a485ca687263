/*
 * Randomly converts neighbouring mud into ore-bearing mud around a given position.
 * executeProcedure reads a world and x, y, z coordinates from the dependency map and returns early
 * if any is missing. Otherwise, with a 0.5% chance per call, it scans the six face neighbours
 * twice: once for MudBlock, replacing a hit with ViechloriteOreMudBlock, and once for
 * GrassMudBlock, replacing a hit with ViechloriteOreGrassBlock. The two scans are independent, so
 * one successful roll can change at most two blocks.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.block.GrassMudBlock;
import eotw.block.MudBlock;
import eotw.block.ViechloriteOreGrassBlock;
import eotw.block.ViechloriteOreMudBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ViechloriteSpreadProcedure {

	/**
	 * Each dependency is checked in a fixed order, and the method stops at the first one that is
	 * null. A warning is logged only when the key is absent, so a key that is present with a null
	 * value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure ViechloriteSpread!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, and any
		// other type fails the cast to double with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// Math.random() lies in [0, 1), so the conversion runs on about 1 call in 200;
			// otherwise the method does nothing.
			if ((Math.random() < 0.005)) {
				// Turn the first adjacent mud block into ore mud
				{
					// Neighbours are tried in the order x-1, x+1, z-1, z+1, y+1, y-1. The (int)
					// casts truncate toward zero: x = 10.7 gives x-1 = 9, while x = -3.5 gives x-1
					// = -4.
					if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) (y), (int) (z)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 1)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_177230_c()) == (MudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), ViechloriteOreMudBlock.block.func_176223_P(), 3);
					}
				}
				// Turn the first adjacent grass mud block into ore grass
				{
					// This scan runs whether or not the mud scan changed a block. It uses the same
					// neighbour order and converts at most one matching block.
					if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) (y), (int) (z)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 1)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_177230_c()) == (GrassMudBlock.block)) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
					}
				}
			}
		}
	}
}
