/*
 * Registers a single item with default properties; no creative tab is set on it.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "viechlorite_chunk".
 */
@EotwModElements.ModElement.Tag
public class ViechloriteChunkItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge fills it from the item registry under the id above.
	 */
	@ObjectHolder("eotw:viechlorite_chunk")
	public static final Item block = null;

	public ViechloriteChunkItem(EotwModElements instance) {
		super(instance, 1017);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("viechlorite_chunk"));
	}
}
