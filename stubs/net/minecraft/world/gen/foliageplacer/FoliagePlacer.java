// Stand-in for the host's FoliagePlacer: only the members this mod calls (trees are not grown in the stand-in).
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
	}
}
