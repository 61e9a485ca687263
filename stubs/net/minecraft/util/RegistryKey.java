// Stand-in for the host's RegistryKey: only the members this mod calls.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	// Interned, so that keys can be compared with ==.
	private static final Map<String, RegistryKey<?>> INTERNED = new ConcurrentHashMap<>();
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
		return (RegistryKey<T>) INTERNED.computeIfAbsent(parent.location + "/" + location, k -> new RegistryKey<>(parent.location, location));
	}

	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return (RegistryKey<Registry<T>>) INTERNED.computeIfAbsent("minecraft:root/" + location, k -> new RegistryKey<>(new ResourceLocation("root"), location));
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
