// Stand-in for the host's MutableRegistry: only the members this mod calls.
package net.minecraft.util.registry;

public abstract class MutableRegistry<T> extends Registry<T> {
}
