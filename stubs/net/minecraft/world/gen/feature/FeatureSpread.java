// Stand-in for the host's FeatureSpread: a base value and a random spread above it.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	private final int base, spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	public static FeatureSpread func_242252_a(int base) {
		return new FeatureSpread(base, 0);
	}
}
