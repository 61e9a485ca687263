// Stand-in for the host's MoverType: only the members this mod calls.
package net.minecraft.entity;

public enum MoverType {
	SELF
}
