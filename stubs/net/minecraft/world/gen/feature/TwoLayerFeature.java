// Stand-in for the host's TwoLayerFeature: a tree's minimum size.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	private final int limit, lowerSize, upperSize;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.limit = limit;
		this.lowerSize = lowerSize;
		this.upperSize = upperSize;
	}
}
