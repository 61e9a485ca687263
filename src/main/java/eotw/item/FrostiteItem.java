/*
 * Registers a default-properties Item through one supplier. The injected block field is what the
 * frostite armour material and tool tiers build their Ingredient from on each call.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "frostite".
 */
@EotwModElements.ModElement.Tag
public class FrostiteItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:frostite")
	public static final Item block = null;

	public FrostiteItem(EotwModElements instance) {
		super(instance, 1007);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("frostite"));
	}
}
