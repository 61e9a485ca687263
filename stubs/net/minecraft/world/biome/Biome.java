// Stand-in for the host's Biome: only the members this mod calls; it holds what its builder was given.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Builder b;

	private Biome(Builder b) {
		this.b = b;
	}

	public RainType func_201851_b() {
		return b.precipitation;
	}

	public Category func_201856_r() {
		return b.category;
	}

	public float func_185355_j() {
		return b.depth;
	}

	public float func_185360_m() {
		return b.scale;
	}

	public float func_242445_k() {
		return b.temperature;
	}

	public float func_76727_i() {
		return b.downfall;
	}

	public BiomeAmbience func_235089_q_() {
		return b.effects;
	}

	public BiomeGenerationSettings func_242440_e() {
		return b.generationSettings;
	}

	/**
	 * Only RAIN here; the host enum also has NONE and SNOW.
	 */
	public enum RainType {
		RAIN
	}

	public enum Category {
		JUNGLE, FOREST, PLAINS
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private BiomeAmbience effects;
		private BiomeGenerationSettings generationSettings;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		// Biome spawns come from the biome loading event in the stand-in.
		public Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Builds even when settings are unset, leaving nulls and zeros, unlike the host, which
		 * throws IllegalStateException if any setting is missing.
		 */
		public Biome func_242455_a() {
			return new Biome(this);
		}
	}
}
