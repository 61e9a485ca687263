// Stand-in for the host's TallBlockItem: the item of a two block tall block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class TallBlockItem extends BlockItem {
	public TallBlockItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
