// Stand-in for the host's StairsBlock: only the members this mod calls.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	/**
	 * The model state is ignored and there are no facing, half or shape properties, unlike the
	 * host's stairs.
	 */
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		super(properties);
	}
}
