/*
 * One supplier in initElements creates an Item with default Item.Properties and no tab. Forge
 * injects the registered item into block.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "ichor".
 */
@EotwModElements.ModElement.Tag
public class IchorItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:ichor")
	public static final Item block = null;

	public IchorItem(EotwModElements instance) {
		super(instance, 1024);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("ichor"));
	}
}
