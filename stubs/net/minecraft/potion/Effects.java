// Stand-in for the host's Effects: only the members this mod calls, registered under minecraft names.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 8171462);
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 5926017);
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 9643043);
	public static final Effect field_76433_i = register("instant_damage", EffectType.HARMFUL, 4393481);
	public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 2293580);
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 10044730);
	public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 2039587);
	public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 3484199);

	private static Effect register(String name, EffectType type, int color) {
		Effect effect = new Effect(type, color);
		effect.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
