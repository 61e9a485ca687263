// Stand-in for Forge's IPlantable: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	/**
	 * Always plains here; Forge answers crop for crop blocks.
	 */
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
