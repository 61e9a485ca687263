/*
 * Queues a supplier for a plain Item with empty properties. The static block field holds null
 * until Forge's ObjectHolder injection replaces it with the registered item.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "ignis".
 */
@EotwModElements.ModElement.Tag
public class IgnisItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:ignis")
	public static final Item block = null;

	public IgnisItem(EotwModElements instance) {
		super(instance, 1009);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("ignis"));
	}
}
