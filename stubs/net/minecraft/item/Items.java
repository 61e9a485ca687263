// Stand-in for the host's Items: only the members this mod calls.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
}
