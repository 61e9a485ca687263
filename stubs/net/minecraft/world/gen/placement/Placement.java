// Stand-in for the host's Placement: only the members this mod calls.
package net.minecraft.world.gen.placement;

public class Placement<DC> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>();
	}
}
