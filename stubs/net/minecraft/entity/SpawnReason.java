// Stand-in for the host's SpawnReason: only the members this mod calls.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, SPAWNER
}
