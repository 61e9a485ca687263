// Stand-in for the host's BiomeAmbience: only the members this mod calls; the biome's colours that are read (the others are only drawn).
package net.minecraft.world.biome;

import java.util.Optional;

public class BiomeAmbience {
	private final Builder b;

	private BiomeAmbience(Builder b) {
		this.b = b;
	}

	public int func_235213_a_() {
		return b.fogColor;
	}

	public Optional<Integer> func_242529_f() {
		return b.grassColor;
	}

	public static class Builder {
		private int fogColor;
		private Optional<Integer> grassColor = Optional.empty();

		public Builder func_235239_a_(int color) {
			fogColor = color;
			return this;
		}

		public Builder func_235246_b_(int color) {
			return this;
		}

		public Builder func_235248_c_(int color) {
			return this;
		}

		public Builder func_242539_d(int color) {
			return this;
		}

		public Builder func_242540_e(int color) {
			return this;
		}

		public Builder func_242541_f(int color) {
			grassColor = Optional.of(color);
			return this;
		}

		/**
		 * Builds with colours unset; the host's build throws.
		 */
		public BiomeAmbience func_235238_a_() {
			return new BiomeAmbience(this);
		}
	}
}
