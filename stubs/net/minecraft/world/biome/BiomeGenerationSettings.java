// Stand-in for the host's BiomeGenerationSettings: only the members this mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettings {
	public static class Builder {
		/** The features of each decoration stage, in the order they generate. */
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> field_242505_b = new EnumMap<>(GenerationStage.Decoration.class);

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			field_242505_b.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
			return this;
		}
	}
}
