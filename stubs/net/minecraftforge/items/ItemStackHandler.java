// Stand-in for the host's ItemStackHandler: a fixed number of stacks.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// Unlike Forge, there is no slot-range check and no onContentsChanged call, so a bad slot
		// fails inside the list.
		stacks.set(slot, stack);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		int n = Math.min(Math.min(amount, existing.func_190916_E()), existing.func_77976_d());
		if (n <= 0)
			return ItemStack.field_190927_a;
		if (!simulate)
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - n));
		return ItemHandlerHelper.copyStackWithSize(existing, n);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}
}
