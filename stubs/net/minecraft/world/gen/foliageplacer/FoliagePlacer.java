// Stand-in for the host's FoliagePlacer: a tree's canopy radius and offset.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected final FeatureSpread field_236754_a_, field_236755_b_;

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		field_236754_a_ = radius;
		field_236755_b_ = offset;
	}
}
