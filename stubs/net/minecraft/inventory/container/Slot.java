// Stand-in for the host's Slot: one inventory index placed at a screen position.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int field_75225_a;
	public final IInventory field_75224_c;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.field_75225_a = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(field_75225_a);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(field_75225_a, stack);
		func_75218_e();
	}

	/** Nothing here reads an inventory's change count. */
	public void func_75218_e() {
	}

	public int func_75219_a() {
		return field_75224_c.func_70297_j_();
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/** Called with the stack before and after a shift-click; only crafting slots act on it. */
	public void func_75220_a(ItemStack newStack, ItemStack oldStack) {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
