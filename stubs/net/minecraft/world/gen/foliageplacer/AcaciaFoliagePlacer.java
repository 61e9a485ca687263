// Stand-in for the host's AcaciaFoliagePlacer: only the members this mod calls.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public class AcaciaFoliagePlacer extends FoliagePlacer {
	public AcaciaFoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		super(radius, offset);
	}
}
