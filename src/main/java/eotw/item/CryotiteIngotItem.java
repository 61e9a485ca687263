/*
 * Registers a plain cryotite_ingot item as the element with sortid 1023, using default properties
 * and no item group.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "cryotite_ingot".
 */
@EotwModElements.ModElement.Tag
public class CryotiteIngotItem extends EotwModElements.ModElement {
	/**
	 * The holder named block receives the registered Item.
	 */
	@ObjectHolder("eotw:cryotite_ingot")
	public static final Item block = null;

	public CryotiteIngotItem(EotwModElements instance) {
		super(instance, 1023);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("cryotite_ingot"));
	}
}
