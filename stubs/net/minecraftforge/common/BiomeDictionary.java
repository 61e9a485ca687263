// Stand-in for Forge's BiomeDictionary: only the members this mod calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<Type>> types = new HashMap<>();

	public static void addTypes(RegistryKey<Biome> biome, Type... added) {
		Collections.addAll(types.computeIfAbsent(biome, k -> new HashSet<>()), added);
	}

	public static Set<Type> getTypes(RegistryKey<Biome> biome) {
		return Collections.unmodifiableSet(types.getOrDefault(biome, Set.of()));
	}

	/**
	 * An enum of six types here, while Forge's Type is a class with many more that mods can extend
	 * by name.
	 */
	public enum Type {
		HOT, JUNGLE, SPOOKY, DEAD, MAGICAL, RARE
	}
}
