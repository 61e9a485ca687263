// Stand-in for the host's Heightmap: only the members this mod calls.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
