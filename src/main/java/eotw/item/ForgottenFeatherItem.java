/*
 * initElements contributes one Item with untouched Item.Properties, built lazily by a supplier.
 * block starts as null and is set by Forge's ObjectHolder to the registered object.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain material item under the id "forgotten_feather".
 */
@EotwModElements.ModElement.Tag
public class ForgottenFeatherItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:forgotten_feather")
	public static final Item block = null;

	public ForgottenFeatherItem(EotwModElements instance) {
		super(instance, 1025);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("forgotten_feather"));
	}
}
