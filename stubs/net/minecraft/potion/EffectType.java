// Stand-in for the host's EffectType: only the members this mod calls.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
