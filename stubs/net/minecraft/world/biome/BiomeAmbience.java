// Stand-in for the host's BiomeAmbience: only the members this mod calls; the biome's colours.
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
		private int fogColor, waterColor, waterFogColor, skyColor;
		private Optional<Integer> foliageColor = Optional.empty(), grassColor = Optional.empty();

		public Builder func_235239_a_(int color) {
			fogColor = color;
			return this;
		}

		public Builder func_235246_b_(int color) {
			waterColor = color;
			return this;
		}

		public Builder func_235248_c_(int color) {
			waterFogColor = color;
			return this;
		}

		public Builder func_242539_d(int color) {
			skyColor = color;
			return this;
		}

		public Builder func_242540_e(int color) {
			foliageColor = Optional.of(color);
			return this;
		}

		public Builder func_242541_f(int color) {
			grassColor = Optional.of(color);
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			return new BiomeAmbience(this);
		}
	}
}
