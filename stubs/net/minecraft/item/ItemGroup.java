// Stand-in for the host's ItemGroup: only the members this mod calls.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String label;
	private ItemStack icon;

	public ItemGroup(String label) {
		this.label = label;
	}

	public String func_200300_c() {
		return label;
	}

	public ItemStack func_151244_d() {
		if (icon == null)
			icon = func_78016_d();
		return icon;
	}

	public abstract ItemStack func_78016_d();
}
