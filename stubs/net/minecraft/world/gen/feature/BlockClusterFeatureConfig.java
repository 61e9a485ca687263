// Stand-in for the host's BlockClusterFeatureConfig: only the members this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	/**
	 * Decodes to null and encodes nothing, unlike the host's codec, which reads and writes every
	 * setting.
	 */
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = Codec.unit(() -> null);
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final int field_227293_f_;

	private BlockClusterFeatureConfig(Builder b) {
		field_227289_a_ = b.stateProvider;
		field_227290_b_ = b.blockPlacer;
		field_227293_f_ = b.tryCount;
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tryCount = 64;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tryCount) {
			this.tryCount = tryCount;
			return this;
		}

		// Replacing what stands in the way is not simulated.
		public Builder func_227317_b_() {
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
