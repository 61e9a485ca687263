/*
 * Registers one item with default properties and no creative tab, exposed through a field that
 * Forge fills.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "shattered_feather".
 */
@EotwModElements.ModElement.Tag
public class ShatteredFeatherItem extends EotwModElements.ModElement {
	/**
	 * Read only after item registration; before then the field holds null.
	 */
	@ObjectHolder("eotw:shattered_feather")
	public static final Item block = null;

	public ShatteredFeatherItem(EotwModElements instance) {
		super(instance, 1026);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("shattered_feather"));
	}
}
