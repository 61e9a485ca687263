// Stand-in for the host's DefaultFlowersFeature: places the flower it picks into air near pos where it may stand, once per try.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class DefaultFlowersFeature extends Feature<BlockClusterFeatureConfig> {
	public DefaultFlowersFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.field_227293_f_; i++) {
			BlockPos p = pos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			// Picks a state on every try; the host picks one state at pos before the loop and also
			// skips heights of 255 and up.
			BlockState state = func_225562_b_(random, p, config);
			if (world.func_175623_d(p) && state.func_196955_c(world, p))
				placed |= world.func_180501_a(p, state, 2);
		}
		return placed;
	}

	public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.field_227289_a_.func_225574_a_(random, pos);
	}
}
