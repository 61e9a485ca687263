package eotw.procedures;

import eotw.EotwMod;
import eotw.world.HardmodeGameRule;

import java.util.Map;

import net.minecraft.world.IWorld;

/**
 * Gate of the Cuboid's spawns: true while the world's hardmode game rule is on.
 */
public class WorldTierCheck2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure WorldTierCheck2!");
			// A missing or null world counts as not hardmode, so the gated spawns stay off.
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return world.func_72912_H().func_82574_x().func_223586_b(HardmodeGameRule.gamerule);
	}
}
