// Stand-in for the host's FlowerBlock: a plant with the effect a suspicious stew made from it gives.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	private final Effect stewEffect;
	private final int stewEffectDuration;

	public FlowerBlock(Effect effect, int duration, AbstractBlock.Properties properties) {
		super(properties);
		this.stewEffect = effect;
		// Kept as given; the host multiplies it by 20 for effects that are not instant.
		this.stewEffectDuration = duration;
	}

	public Effect func_220094_d() {
		return stewEffect;
	}

	public int func_220095_e() {
		return stewEffectDuration;
	}
}
