// Stand-in for the host's ParticleType: only the members this mod calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	public ParticleType(boolean alwaysShow) {
	}
}
