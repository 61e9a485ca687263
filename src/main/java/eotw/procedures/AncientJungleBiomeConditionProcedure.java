/*
 * Reports whether the biome at the given world position is registered under eotw:ancient_jungle or
 * eotw:ancient_jungle_plains, returning false when any of world, x, y or z is missing or null.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class AncientJungleBiomeConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Each dependency follows the same rule: a null value ends the check with false, and a
		// warning is logged only when the key is absent entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure AncientJungleBiomeCondition!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure AncientJungleBiomeCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure AncientJungleBiomeCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure AncientJungleBiomeCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double and both become double here. The (int) casts
		// below truncate toward zero, so x = -0.7 maps to block 0 rather than -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Looks up the biome's key in the world's biome registry; the null check guards a biome
		// with no registered key, and the lookup is repeated for each comparison.
		return ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) (x), (int) (y), (int) (z)))) != null && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) (x), (int) (y), (int) (z)))))
				.equals(new ResourceLocation("eotw:ancient_jungle"))
				|| (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) (x), (int) (y), (int) (z)))) != null && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) (x), (int) (y), (int) (z)))))
				.equals(new ResourceLocation("eotw:ancient_jungle_plains")))));
	}
}
