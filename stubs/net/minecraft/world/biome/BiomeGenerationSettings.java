// Stand-in for the host's BiomeGenerationSettings: only the members this mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<Supplier<StructureFeature<?, ?>>> structures;

	private BiomeGenerationSettings(Builder b) {
		surfaceBuilder = b.surfaceBuilder;
		// Shares the builder's lists, so later builder calls show up here; the host copies them
		// into immutable lists.
		features = b.features;
		structures = b.structures;
	}

	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
		return surfaceBuilder;
	}

	/** The features by decoration stage (the stage's ordinal). */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		return features;
	}

	public List<Supplier<StructureFeature<?, ?>>> func_242487_a() {
		return structures;
	}

	public static class Builder {
		protected Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();
		protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = () -> surfaceBuilder;
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			while (features.size() <= stage.ordinal())
				features.add(new ArrayList<>());
			features.get(stage.ordinal()).add(() -> feature);
			return this;
		}

		public Builder func_242516_a(StructureFeature<?, ?> structure) {
			structures.add(() -> structure);
			return this;
		}

		/**
		 * Builds with no surface builder set, so func_242500_d gives null; the host throws
		 * IllegalStateException instead.
		 */
		public BiomeGenerationSettings func_242508_a() {
			return new BiomeGenerationSettings(this);
		}
	}
}
