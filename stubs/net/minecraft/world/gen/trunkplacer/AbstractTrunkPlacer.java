// Stand-in for the host's AbstractTrunkPlacer: a trunk's base height and its random parts.
package net.minecraft.world.gen.trunkplacer;

public abstract class AbstractTrunkPlacer {
	protected final int field_236906_d_, field_236907_e_, field_236908_f_;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		field_236906_d_ = baseHeight;
		field_236907_e_ = heightRandA;
		field_236908_f_ = heightRandB;
	}
}
