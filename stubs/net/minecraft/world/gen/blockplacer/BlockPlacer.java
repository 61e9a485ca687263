// Stand-in for the host's BlockPlacer: how a block cluster places its blocks.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
