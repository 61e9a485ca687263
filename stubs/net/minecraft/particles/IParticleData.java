// Stand-in for the host's IParticleData: only the members this mod calls.
package net.minecraft.particles;

public interface IParticleData {
}
