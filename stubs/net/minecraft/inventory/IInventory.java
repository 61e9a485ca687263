// Stand-in for the host's IInventory: only the members this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);

	default int func_70297_j_() {
		return 64;
	}

	int func_70302_i_();
}
