/*
 * Registers one item with default properties through a supplier given to the element list. block
 * is declared null and receives the registered item through Forge's ObjectHolder injection.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "demonium".
 */
@EotwModElements.ModElement.Tag
public class DemoniumItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:demonium")
	public static final Item block = null;

	public DemoniumItem(EotwModElements instance) {
		super(instance, 1004);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("demonium"));
	}
}
