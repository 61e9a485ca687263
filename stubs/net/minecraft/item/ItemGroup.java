// Stand-in for the host's ItemGroup: only the members this mod calls.
package net.minecraft.item;

public abstract class ItemGroup {
	/**
	 * The label is dropped here, unlike the host, which keeps it for the tab.
	 */
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
