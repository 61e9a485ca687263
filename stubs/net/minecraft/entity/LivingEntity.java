// Stand-in for the host's LivingEntity: only the members this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}
}
