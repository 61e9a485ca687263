// Stand-in for the host's ConfiguredSurfaceBuilder: a surface builder with its settings.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC> {
	public final SurfaceBuilder<SC> field_215553_a;
	public final SC field_215554_b;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		field_215553_a = builder;
		field_215554_b = config;
	}
}
