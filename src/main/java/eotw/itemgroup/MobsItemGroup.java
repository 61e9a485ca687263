package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.EssenceWitheredItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's mobs; its icon is built on first use, after the items are
 * registered.
 */
@EotwModElements.ModElement.Tag
public class MobsItemGroup extends EotwModElements.ModElement {
	/**
	 * This stays null until initElements runs, and any supplier that reads it earlier gets no tab.
	 */
	public static ItemGroup tab;

	public MobsItemGroup(EotwModElements instance) {
		super(instance, 1104);
	}

	@Override
	public void initElements() {
		// The label also forms the tab's translation key, itemGroup.tabmobs.
		tab = new ItemGroup("tabmobs") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EssenceWitheredItem.block);
			}
		};
	}
}
