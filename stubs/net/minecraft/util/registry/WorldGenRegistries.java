// Stand-in for the host's WorldGenRegistries: only the members this mod calls.
package net.minecraft.util.registry;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.biome.Biome;

public class WorldGenRegistries {
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>() {
	};
	public static final Registry<Biome> field_243657_i = new Registry<Biome>() {
	};
}
