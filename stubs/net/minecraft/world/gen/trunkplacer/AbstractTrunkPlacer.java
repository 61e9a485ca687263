// Stand-in for the host's AbstractTrunkPlacer: only the members this mod calls (trees are not grown in the stand-in).
package net.minecraft.world.gen.trunkplacer;

public abstract class AbstractTrunkPlacer {
	/**
	 * Drops the heights; the host stores them.
	 */
	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
	}
}
