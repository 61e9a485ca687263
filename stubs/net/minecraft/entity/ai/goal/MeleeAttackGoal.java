// Stand-in for the host's MeleeAttackGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;

	/**
	 * Speed and the long-memory flag are ignored here.
	 */
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
	}

	@Override
	public boolean func_75250_a() {
		return field_75441_b.func_70638_az() != null && field_75441_b.func_70638_az().func_70089_S();
	}
}
