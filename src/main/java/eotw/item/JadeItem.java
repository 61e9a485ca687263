/*
 * Registers a default-properties Item lazily through a supplier. The registered instance reaches
 * the static block field through Forge's ObjectHolder injection.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "jade".
 */
@EotwModElements.ModElement.Tag
public class JadeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:jade")
	public static final Item block = null;

	public JadeItem(EotwModElements instance) {
		super(instance, 1011);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("jade"));
	}
}
