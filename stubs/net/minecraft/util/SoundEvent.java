// Stand-in for the host's SoundEvent: only the members this mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * The name is dropped; the host keeps it.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
