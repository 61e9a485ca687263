// Stand-in for the host's LeavesBlock: only the members this mod calls.
package net.minecraft.block;

/**
 * No distance or persistent properties here, unlike the host's leaves.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
