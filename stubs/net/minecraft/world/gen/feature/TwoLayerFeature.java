// Stand-in for the host's TwoLayerFeature: only the members this mod calls (trees are not grown in the stand-in).
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
