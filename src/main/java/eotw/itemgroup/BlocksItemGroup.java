package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.ArcaniumItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's blocks; its icon is built on first use, after the items are
 * registered.
 */
@EotwModElements.ModElement.Tag
public class BlocksItemGroup extends EotwModElements.ModElement {
	/**
	 * This stays null until initElements runs, and any supplier that reads it earlier gets no tab.
	 */
	public static ItemGroup tab;

	public BlocksItemGroup(EotwModElements instance) {
		super(instance, 1101);
	}

	@Override
	public void initElements() {
		// The label also forms the tab's translation key, itemGroup.tabblocks.
		tab = new ItemGroup("tabblocks") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ArcaniumItem.block);
			}
		};
	}
}
