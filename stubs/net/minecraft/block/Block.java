// Stand-in for the host's Block: only the members this mod calls.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {
	private BlockState defaultState = new BlockState(this, new HashMap<>());

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public ToolType getHarvestTool(BlockState state) {
		return properties.harvestTool;
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, net.minecraft.item.Items.field_190931_a);
	}
}
