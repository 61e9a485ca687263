/*
 * Adds one supplier that creates a default-properties Item when the element list is read. Forge
 * fills the static block field from the registry afterwards.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "flamerite".
 */
@EotwModElements.ModElement.Tag
public class FlameriteItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:flamerite")
	public static final Item block = null;

	public FlameriteItem(EotwModElements instance) {
		super(instance, 1006);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("flamerite"));
	}
}
