/*
 * Registers a plain core_crystal item as the element with sortid 1003, using default properties
 * and no item group.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "core_crystal".
 */
@EotwModElements.ModElement.Tag
public class CoreCrystalItem extends EotwModElements.ModElement {
	/**
	 * The holder is named block but is filled with the Item.
	 */
	@ObjectHolder("eotw:core_crystal")
	public static final Item block = null;

	public CoreCrystalItem(EotwModElements instance) {
		super(instance, 1003);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("core_crystal"));
	}
}
