// Stand-in for the host's ParticleTypes: only the members this mod calls, registered under minecraft names.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197594_E = register("large_smoke");
	public static final BasicParticleType field_197601_L = register("smoke");

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
