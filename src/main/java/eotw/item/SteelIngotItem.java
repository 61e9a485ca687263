/*
 * Registers one item with default properties and no creative tab, although it serves as the tools
 * tab's icon.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "steel_ingot".
 */
@EotwModElements.ModElement.Tag
public class SteelIngotItem extends EotwModElements.ModElement {
	/**
	 * The tools tab builds its icon from this field, so the field must already be filled when the
	 * icon is first drawn.
	 */
	@ObjectHolder("eotw:steel_ingot")
	public static final Item block = null;

	public SteelIngotItem(EotwModElements instance) {
		super(instance, 1019);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("steel_ingot"));
	}
}
