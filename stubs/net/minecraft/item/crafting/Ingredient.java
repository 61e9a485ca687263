// Stand-in for the host's Ingredient: only the members this mod calls.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient();
	private final ItemStack[] stacks;

	private Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	@Override
	public boolean test(ItemStack stack) {
		// A null stack throws here, where the host's ingredient answers false.
		if (stacks.length == 0)
			return stack.func_190926_b();
		for (ItemStack s : stacks)
			if (s.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}
}
