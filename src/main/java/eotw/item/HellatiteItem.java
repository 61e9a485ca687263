package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "hellatite".
 */
@EotwModElements.ModElement.Tag
public class HellatiteItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this from the registry once "eotw:hellatite" exists. Until then it reads null.
	 */
	@ObjectHolder("eotw:hellatite")
	public static final Item block = null;

	public HellatiteItem(EotwModElements instance) {
		super(instance, 1008);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("hellatite"));
	}
}
