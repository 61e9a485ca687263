/*
 * initElements queues a supplier that builds a bare Item with default Item.Properties and no item
 * group. Forge then injects the registered instance into the static block field.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "demonite_ingot".
 */
@EotwModElements.ModElement.Tag
public class DemoniteIngotItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:demonite_ingot")
	public static final Item block = null;

	public DemoniteIngotItem(EotwModElements instance) {
		super(instance, 1022);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("demonite_ingot"));
	}
}
