package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.CryotiteIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's armor; its icon is built on first use, after the items are
 * registered.
 */
@EotwModElements.ModElement.Tag
public class ArmorItemGroup extends EotwModElements.ModElement {
	/**
	 * This stays null until initElements runs, and any item supplier that reads it earlier gets no
	 * tab.
	 */
	public static ItemGroup tab;

	public ArmorItemGroup(EotwModElements instance) {
		super(instance, 1105);
	}

	@Override
	public void initElements() {
		// The label also forms the tab's translation key, itemGroup.tabarmor.
		tab = new ItemGroup("tabarmor") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CryotiteIngotItem.block);
			}
		};
	}
}
