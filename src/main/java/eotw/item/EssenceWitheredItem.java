/*
 * A single supplier in initElements makes the item with empty Item.Properties, so it gets no tab.
 * Other code reaches the registered instance through the injected block field.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "essence_withered".
 */
@EotwModElements.ModElement.Tag
public class EssenceWitheredItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:essence_withered")
	public static final Item block = null;

	public EssenceWitheredItem(EotwModElements instance) {
		super(instance, 1005);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("essence_withered"));
	}
}
