// Stand-in for the host's ChunkGenerator: only the members this mod calls.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
