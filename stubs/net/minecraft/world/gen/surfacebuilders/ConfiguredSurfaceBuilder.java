// Stand-in for the host's ConfiguredSurfaceBuilder: a surface builder's settings.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC> {
	public final SC field_215554_b;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		// Drops builder; the host's keeps it and uses it.
		field_215554_b = config;
	}
}
