// Stand-in for the host's OreFeature: a vein of up to size blocks around pos, each replacing a block the rule test matches.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.field_202443_c; i++) {
			// Only neighbours of pos here; the host's vein reaches farther.
			BlockPos p = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
			if (config.field_214641_a.func_215181_a(world.func_180495_p(p), random))
				placed |= world.func_180501_a(p, config.field_202444_d, 2);
		}
		return placed;
	}
}
