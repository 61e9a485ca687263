// Stand-in for the host's INBT: only the members this mod calls.
package net.minecraft.nbt;

public interface INBT {
}
