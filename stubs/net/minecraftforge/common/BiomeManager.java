// Stand-in for Forge's BiomeManager: the biome lists by climate, with weights.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
	private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

	public static void addBiome(BiomeType type, BiomeEntry entry) {
		biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
	}

	public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) {
		return ImmutableList.copyOf(biomes.getOrDefault(type, List.of()));
	}

	/**
	 * Only WARM here; Forge also has DESERT, DESERT_LEGACY, COOL and ICY.
	 */
	public enum BiomeType {
		WARM
	}

	public static class BiomeEntry {
		private final RegistryKey<Biome> key;
		/** The weight (the host's WeightedRandom.Item field). */
		public final int field_76292_a;

		public BiomeEntry(RegistryKey<Biome> key, int weight) {
			this.key = key;
			this.field_76292_a = weight;
		}

		public RegistryKey<Biome> getKey() {
			return key;
		}
	}
}
