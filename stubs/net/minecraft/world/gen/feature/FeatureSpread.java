// Stand-in for the host's FeatureSpread: only the members this mod calls.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	public static FeatureSpread func_242252_a(int base) {
		// Ignores base; the host's keeps it as a fixed value.
		return new FeatureSpread();
	}
}
