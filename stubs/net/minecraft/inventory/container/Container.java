// Stand-in for the host's Container: its slots and the shift-click and close hooks.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final ContainerType<?> type;

	/**
	 * The window id is dropped here; the host keeps it.
	 */
	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
	}

	public ContainerType<?> func_216957_a() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/** Called when the player closes the container; the player's carried stack is not modelled. */
	public void func_75134_a(PlayerEntity player) {
	}

	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}
}
