// Stand-in for the host's NoiseDependant: only the members this mod calls.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	public final double field_236550_b_;
	public final int field_236551_c_, field_236552_d_;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		field_236550_b_ = noiseLevel;
		field_236551_c_ = belowNoise;
		field_236552_d_ = aboveNoise;
	}
}
