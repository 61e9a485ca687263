// Stand-in for the host's DoubleBlockHalf.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
