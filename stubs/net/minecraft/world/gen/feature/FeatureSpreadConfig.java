// Stand-in for the host's FeatureSpreadConfig: only the members this mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
	/**
	 * Drops count; the host's keeps it as a fixed spread.
	 */
	public FeatureSpreadConfig(int count) {
	}
}
