// Stand-in for the host's ConfiguredPlacement: a placement with its settings.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		// Drops placement; the host's keeps it beside the settings.
		this.config = config;
	}

	public DC func_242877_b() {
		return config;
	}
}
