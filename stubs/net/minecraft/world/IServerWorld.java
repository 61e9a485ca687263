// Stand-in for the host's IServerWorld: only the members this mod calls.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
