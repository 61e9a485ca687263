// Stand-in for the host's RangedAttackGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;

	/**
	 * Speed, attack time and distance are ignored here.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		this.entityHost = (MobEntity) attacker;
	}

	@Override
	public boolean func_75250_a() {
		return entityHost.func_70638_az() != null && entityHost.func_70638_az().func_70089_S();
	}
}
