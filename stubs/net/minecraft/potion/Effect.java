// Stand-in for the host's Effect: only the members this mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;

	/**
	 * The color is dropped here; the host keeps it.
	 */
	public Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	public EffectType func_220303_e() {
		return type;
	}
}
