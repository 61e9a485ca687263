// Stand-in for the host's PlayerInventory: main slots, armour and off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import java.util.function.Predicate;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index < 36)
			return field_70462_a.get(index);
		return index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(index - 40);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < 36)
			field_70462_a.set(index, stack);
		else if (index < 40)
			field_70460_b.set(index - 36, stack);
		else
			field_184439_c.set(index - 40, stack);
	}

	/** Puts the stack back into the inventory; what does not fit is dropped. */
	public void func_191975_a(World world, ItemStack stack) {
		if (!func_70441_a(stack))
			field_70458_d.func_71019_a(stack, false);
	}

	/** Merges the stack into matching stacks, then the first empty slot; true when all of it fitted. */
	public boolean func_70441_a(ItemStack stack) {
		// Matching stacks fill in plain slot order here, damaged items merge like any other, and
		// the off hand is never used, unlike the game, which tries the held and off-hand stacks
		// first and puts damaged items only into empty slots.
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	public boolean func_70431_c(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b() && !stack.func_190926_b() && func_70301_a(i).func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Takes up to count matching items from this inventory, then from the crafting grid; the number taken. */
	public int func_234564_a_(Predicate<ItemStack> filter, int count, IInventory craftMatrix) {
		int taken = 0;
		for (IInventory inventory : new IInventory[]{this, craftMatrix}) {
			for (int i = 0; i < inventory.func_70302_i_() && taken < count; i++) {
				ItemStack stack = inventory.func_70301_a(i);
				if (!stack.func_190926_b() && filter.test(stack)) {
					int n = Math.min(count - taken, stack.func_190916_E());
					stack.func_190918_g(n);
					taken += n;
				}
			}
		}
		return taken;
	}
}
