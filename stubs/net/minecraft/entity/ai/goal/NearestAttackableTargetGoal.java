// Stand-in for the host's NearestAttackableTargetGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	public final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
	}

	/** True when an entity of the target class is within the follow range. */
	@Override
	public boolean func_75250_a() {
		// No one-in-ten roll or sight check here, unlike the host's goal.
		return !field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_186662_g(field_75299_d.func_233637_b_(Attributes.field_233819_b_))).isEmpty();
	}
}
