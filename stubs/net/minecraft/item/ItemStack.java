// Stand-in for the host's ItemStack: item, count, damage and tag.
package net.minecraft.item;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;
	private ICapabilityProvider capabilities;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1 && !(func_77984_f() && damage > 0);
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77973_b().func_77645_m();
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Wears the stack by the amount; at its maximum the stack breaks, is used up and the callback runs. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Unlike the host, this stub wears the stack on the client and for creative players too,
		// and no enchantment lowers the wear.
		if (!func_77984_f())
			return;
		func_196085_b(damage + amount);
		if (damage >= func_77958_k()) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.func_190920_e(Math.min(amount, func_190916_E()));
		func_190918_g(split.func_190916_E());
		return split;
	}

	/** The capabilities the item gives this stack, made on first use. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilities == null && !func_190926_b())
			capabilities = item.initCapabilities(this, tag);
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b();
	}

	/**
	 * Only the tags are compared here, so an empty stack matches any stack without a tag; the host
	 * also checks emptiness and Forge capabilities.
	 */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return Objects.equals(a.tag, b.tag);
	}

	/** The count and the item's registry path, as the host prints a stack: "1 ruby". */
	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b().getRegistryName().func_110623_a();
	}
}
