// Stand-in for the host's CraftingInventory: the stacks of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public CraftingInventory(int width, int height) {
		stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// No container hears of the change, unlike the game's crafting grid, which tells its
		// container so the recipe result updates.
		stacks.set(index, stack);
	}
}
