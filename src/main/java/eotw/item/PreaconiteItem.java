/*
 * Registers a single item with default properties; no creative tab is set.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "preaconite".
 */
@EotwModElements.ModElement.Tag
public class PreaconiteItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge fills it from the item registry after registration.
	 */
	@ObjectHolder("eotw:preaconite")
	public static final Item block = null;

	public PreaconiteItem(EotwModElements instance) {
		super(instance, 1014);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("preaconite"));
	}
}
