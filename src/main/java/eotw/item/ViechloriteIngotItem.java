/*
 * Registers one item with default properties, so it stacks to 64 and sits in no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "viechlorite_ingot".
 */
@EotwModElements.ModElement.Tag
public class ViechloriteIngotItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this field after registration; code reading it earlier gets null.
	 */
	@ObjectHolder("eotw:viechlorite_ingot")
	public static final Item block = null;

	public ViechloriteIngotItem(EotwModElements instance) {
		super(instance, 1018);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("viechlorite_ingot"));
	}
}
