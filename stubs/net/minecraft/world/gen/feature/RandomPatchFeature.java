// Stand-in for the host's RandomPatchFeature: places its block with its placer into air near pos where it may stand, once per try.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.field_227293_f_; i++) {
			BlockPos p = pos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			// Picks a state per try; the host's picks one before the loop.
			BlockState state = config.field_227289_a_.func_225574_a_(random, p);
			if (world.func_175623_d(p) && state.func_196955_c(world, p)) {
				config.field_227290_b_.func_225567_a_(world, p, state, random);
				placed = true;
			}
		}
		return placed;
	}
}
