package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.SteelIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's tools; its icon is built on first use, after the items are
 * registered.
 */
@EotwModElements.ModElement.Tag
public class ToolsItemGroup extends EotwModElements.ModElement {
	/**
	 * This stays null until initElements runs, and the moltensteel tool suppliers read it when
	 * they run.
	 */
	public static ItemGroup tab;

	public ToolsItemGroup(EotwModElements instance) {
		super(instance, 1102);
	}

	@Override
	public void initElements() {
		// The label also forms the tab's translation key, itemGroup.tabtools.
		tab = new ItemGroup("tabtools") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SteelIngotItem.block);
			}
		};
	}
}
