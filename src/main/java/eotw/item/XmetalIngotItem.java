/*
 * Registers one item with default properties, stacking to 64 and placed in no creative tab.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "xmetal_ingot".
 */
@EotwModElements.ModElement.Tag
public class XmetalIngotItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this field from the registry; before registration it reads null.
	 */
	@ObjectHolder("eotw:xmetal_ingot")
	public static final Item block = null;

	public XmetalIngotItem(EotwModElements instance) {
		super(instance, 1021);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("xmetal_ingot"));
	}
}
