/*
 * Registers a plain arcanium item as the element with sortid 1002, with default properties and no
 * item group.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "arcanium".
 */
@EotwModElements.ModElement.Tag
public class ArcaniumItem extends EotwModElements.ModElement {
	/**
	 * This holder is named block but receives the Item.
	 */
	@ObjectHolder("eotw:arcanium")
	public static final Item block = null;

	public ArcaniumItem(EotwModElements instance) {
		super(instance, 1002);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("arcanium"));
	}
}
