// Stand-in for the host's SpawnEggItem: the entity type an egg spawns.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
		super(builder);
		this.typeIn = typeIn;
	}

	/**
	 * The tag is ignored here, unlike the host, which reads an EntityTag id.
	 */
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return typeIn;
	}
}
