// Stand-in for the host's Block: only the members this mod calls.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, net.minecraft.item.Items.field_190931_a);
	}
}
