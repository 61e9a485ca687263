// Stand-in for the host's NoiseDependant: only the members this mod calls.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	/**
	 * Drops all three settings, which the host's keeps.
	 */
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
