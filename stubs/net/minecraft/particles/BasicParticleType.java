// Stand-in for the host's BasicParticleType: a particle type that is its own data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
}
