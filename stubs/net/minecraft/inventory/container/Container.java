// Stand-in for the host's Container: its slots and the shift-click and close hooks.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final ContainerType<?> type;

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

	/** Tops up matching stacks in the range, then fills the first empty slot; true if anything moved. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack held = slot.func_75211_c();
				int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if (pass == 0 && !held.func_190926_b() && func_195929_a(stack, held) && held.func_190916_E() < max) {
					int n = Math.min(stack.func_190916_E(), max - held.func_190916_E());
					held.func_190917_f(n);
					stack.func_190918_g(n);
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && held.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(max));
					moved = true;
				}
			}
		return moved;
	}

	/** Called when the player closes the container; the player's carried stack is not modelled. */
	public void func_75134_a(PlayerEntity player) {
	}

	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}
}
