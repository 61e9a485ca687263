// Stand-in for the host's BaseTreeFeatureConfig: only the members this mod calls.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/**
 * Holds only the trunk, leaves, foliage, trunk placer, size and decorator settings; the host
 * config also holds the vine, heightmap and water-depth settings.
 */
public class BaseTreeFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider field_227368_m_, field_227369_n_;
	public final List<TreeDecorator> field_227370_o_;
	public final FoliagePlacer field_236677_f_;
	public final AbstractTrunkPlacer field_236678_g_;
	public final TwoLayerFeature field_236679_h_;

	private BaseTreeFeatureConfig(Builder b) {
		field_227368_m_ = b.trunkProvider;
		field_227369_n_ = b.leavesProvider;
		field_227370_o_ = b.decorators;
		field_236677_f_ = b.foliagePlacer;
		field_236678_g_ = b.trunkPlacer;
		field_236679_h_ = b.minimumSize;
	}

	public static class Builder {
		private final BlockStateProvider trunkProvider, leavesProvider;
		private final FoliagePlacer foliagePlacer;
		private final AbstractTrunkPlacer trunkPlacer;
		private final TwoLayerFeature minimumSize;
		private List<TreeDecorator> decorators = List.of();

		public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer, AbstractTrunkPlacer trunkPlacer,
				TwoLayerFeature minimumSize) {
			this.trunkProvider = trunkProvider;
			this.leavesProvider = leavesProvider;
			this.foliagePlacer = foliagePlacer;
			this.trunkPlacer = trunkPlacer;
			this.minimumSize = minimumSize;
		}

		public Builder func_236703_a_(List<TreeDecorator> decorators) {
			this.decorators = decorators;
			return this;
		}

		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}
