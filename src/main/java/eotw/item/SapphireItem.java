/*
 * Registers one item with default properties; it is given no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "sapphire".
 */
@EotwModElements.ModElement.Tag
public class SapphireItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry under this id.
	 */
	@ObjectHolder("eotw:sapphire")
	public static final Item block = null;

	public SapphireItem(EotwModElements instance) {
		super(instance, 1016);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("sapphire"));
	}
}
