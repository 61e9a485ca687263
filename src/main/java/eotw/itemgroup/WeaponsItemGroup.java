package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.DemoniteIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's weapons; its icon is built on first use, after the items are
 * registered.
 */
@EotwModElements.ModElement.Tag
public class WeaponsItemGroup extends EotwModElements.ModElement {
	/**
	 * Null until initElements runs, so anything that reads tab earlier gets null.
	 */
	public static ItemGroup tab;

	public WeaponsItemGroup(EotwModElements instance) {
		super(instance, 1103);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabweapons") {
			@Override
			public ItemStack func_78016_d() {
				// The item is read on each call, so its value at the time the tab is built does
				// not matter.
				return new ItemStack(DemoniteIngotItem.block);
			}
		};
	}
}
