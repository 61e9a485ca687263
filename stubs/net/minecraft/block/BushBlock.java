// Stand-in for the host's BushBlock: a plant that stands where the ground below sustains it.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public boolean func_196260_a(BlockState state, IBlockReader world, BlockPos pos) {
		BlockState ground = world.func_180495_p(pos.func_177977_b());
		return ground.func_177230_c().canSustainPlant(ground, world, pos.func_177977_b(), Direction.UP, this);
	}
}
