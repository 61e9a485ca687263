// Stand-in for the host's Chunk: every chunk of a stand-in world is loaded, and its blocks are the world's.
package net.minecraft.world.chunk;

public class Chunk {
}
