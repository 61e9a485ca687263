/*
 * Registers one item with default properties and no creative tab, reachable through a field that
 * Forge fills once registration has run.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "magmatite".
 */
@EotwModElements.ModElement.Tag
public class MagmatiteItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge fills it, so read it only after item registration.
	 */
	@ObjectHolder("eotw:magmatite")
	public static final Item block = null;

	public MagmatiteItem(EotwModElements instance) {
		super(instance, 1012);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("magmatite"));
	}
}
