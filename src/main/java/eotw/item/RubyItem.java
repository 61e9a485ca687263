/*
 * Registers one item with default properties, stacking to 64 and placed in no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "ruby".
 */
@EotwModElements.ModElement.Tag
public class RubyItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this after registration; before that it holds null.
	 */
	@ObjectHolder("eotw:ruby")
	public static final Item block = null;

	public RubyItem(EotwModElements instance) {
		super(instance, 1015);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("ruby"));
	}
}
