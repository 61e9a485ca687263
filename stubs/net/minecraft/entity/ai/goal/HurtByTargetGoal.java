// Stand-in for the host's HurtByTargetGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
	/**
	 * The excluded reinforcement classes are ignored here, unlike the host, which stores them.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcements) {
		super(creature, true, false);
	}

	@Override
	public boolean func_75250_a() {
		return field_75299_d.func_189748_bU() != null && field_75299_d.func_189748_bU().func_76346_g() instanceof LivingEntity;
	}

	// Calling others for help happens while goals run, which the stand-in does not do.
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		return this;
	}
}
