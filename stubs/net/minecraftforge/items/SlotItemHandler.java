// Stand-in for the host's SlotItemHandler: a slot over one stack of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		// Unlike Forge's empty inventory, this one is null, so inherited Slot methods that use it
		// throw.
		super(null, index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}
}
