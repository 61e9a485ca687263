/*
 * initElements hands over one supplier that builds an Item with default Item.Properties, with no
 * item group set. Forge fills in block.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "infused_crystal".
 */
@EotwModElements.ModElement.Tag
public class InfusedCrystalItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:infused_crystal")
	public static final Item block = null;

	public InfusedCrystalItem(EotwModElements instance) {
		super(instance, 1010);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("infused_crystal"));
	}
}
