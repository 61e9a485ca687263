// Stand-in for the host's TargetGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	/**
	 * The sight and nearby flags are ignored here.
	 */
	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
	}
}
