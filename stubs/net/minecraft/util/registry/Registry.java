// Stand-in for the host's Registry: only the members this mod calls.
package net.minecraft.util.registry;

public abstract class Registry<T> {
}
