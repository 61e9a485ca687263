// Stand-in for the host's Features: only the members this mod calls, vanilla's shared settings.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static final class Configs {
		// grass patch
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()),
				SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
		// normal flowers
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196605_bc.func_176223_P()),
				SimpleBlockPlacer.field_236447_c_).func_227315_a_(64).func_227322_d_();
	}

	public static final class Placements {
		// vegetation spread, heightmap, patch spread: placements without settings
		public static final ConfiguredPlacement<?> field_244000_k = new Placement<>(null).func_227446_a_(null);
		public static final ConfiguredPlacement<?> field_244001_l = new Placement<>(null).func_227446_a_(null);
		public static final ConfiguredPlacement<?> field_244002_m = new Placement<>(null).func_227446_a_(null);
	}
}
