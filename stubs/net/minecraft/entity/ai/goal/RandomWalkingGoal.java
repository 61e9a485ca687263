// Stand-in for the host's RandomWalkingGoal: only the members this mod calls; no path finding.
package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	private final int executionChance;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.field_75457_a = creature;
		this.executionChance = executionChance;
	}

	@Override
	public boolean func_75250_a() {
		return field_75457_a.func_70681_au().nextInt(executionChance) == 0 && func_190864_f() != null;
	}

	/** A random spot up to 10 blocks away, 7 up or down. */
	protected Vector3d func_190864_f() {
		Random random = field_75457_a.func_70681_au();
		// Never null here, unlike the host's search, which may find no spot.
		return field_75457_a.func_213303_ch().func_72441_c(random.nextInt(21) - 10, random.nextInt(15) - 7, random.nextInt(21) - 10);
	}
}
