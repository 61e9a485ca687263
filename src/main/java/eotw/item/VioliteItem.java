/*
 * Registers a single item with default properties and no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "violite".
 */
@EotwModElements.ModElement.Tag
public class VioliteItem extends EotwModElements.ModElement {
	/**
	 * Null until the registry fills it, so read it only after items are registered.
	 */
	@ObjectHolder("eotw:violite")
	public static final Item block = null;

	public VioliteItem(EotwModElements instance) {
		super(instance, 1020);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("violite"));
	}
}
