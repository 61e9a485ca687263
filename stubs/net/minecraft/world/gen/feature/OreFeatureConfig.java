// Stand-in for the host's OreFeatureConfig: what an ore vein replaces, with what, and how many.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
	/**
	 * Decodes to null, unlike the host's.
	 */
	public static final Codec<OreFeatureConfig> field_236566_a_ = Codec.unit(() -> null);
	public final RuleTest field_214641_a;
	public final BlockState field_202444_d;
	public final int field_202443_c;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_214641_a = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}
}
