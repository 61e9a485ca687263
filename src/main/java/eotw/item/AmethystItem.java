/*
 * Registers a plain amethyst item as the element with sortid 1001; its properties set no item
 * group.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "amethyst".
 */
@EotwModElements.ModElement.Tag
public class AmethystItem extends EotwModElements.ModElement {
	/**
	 * Although named block, this holder holds the registered Item.
	 */
	@ObjectHolder("eotw:amethyst")
	public static final Item block = null;

	public AmethystItem(EotwModElements instance) {
		super(instance, 1001);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("amethyst"));
	}
}
