// Stand-in for the host's Effect: only the members this mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	public Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	public EffectType func_220303_e() {
		return type;
	}

	public int func_76401_j() {
		return liquidColor;
	}
}
