// Stand-in for the host's Placement: only the members this mod calls.
package net.minecraft.world.gen.placement;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;

public class Placement<DC extends IPlacementConfig> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>(null); // count by noise
	public static final Placement<FeatureSpreadConfig> field_242901_e = new Placement<>(null); // count
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>(null); // count with extra

	public Placement(Codec<DC> codec) {
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
