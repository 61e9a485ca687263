// Stand-in for the host's DynamicRegistries: only the members this mod calls.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
	public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		// A fresh empty registry per call; the host returns one kept registry.
		return new MutableRegistry<E>() {
		};
	}
}
