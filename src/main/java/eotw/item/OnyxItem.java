/*
 * Registers one item with default properties, so it stacks to 64 and appears in no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "onyx".
 */
@EotwModElements.ModElement.Tag
public class OnyxItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this field from the registry; it reads null before then.
	 */
	@ObjectHolder("eotw:onyx")
	public static final Item block = null;

	public OnyxItem(EotwModElements instance) {
		super(instance, 1013);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("onyx"));
	}
}
