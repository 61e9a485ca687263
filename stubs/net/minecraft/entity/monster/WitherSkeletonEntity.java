// Stand-in for the host's WitherSkeletonEntity: only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The host's class extends AbstractSkeletonEntity instead.
 */
public class WitherSkeletonEntity extends MonsterEntity {
	public WitherSkeletonEntity(EntityType<? extends WitherSkeletonEntity> type, World world) {
		super(type, world);
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223223_b_;
	}
}
