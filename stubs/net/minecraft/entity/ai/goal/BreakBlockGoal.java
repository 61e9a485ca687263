// Stand-in for the host's BreakBlockGoal: only the members this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	private final Block block;
	private final CreatureEntity entity;

	/**
	 * Speed and height are ignored; the game searches around the creature for the block.
	 */
	public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
		this.block = block;
		this.entity = creature;
	}

	/** True when the block to break is where the creature stands. */
	@Override
	public boolean func_75250_a() {
		return entity.field_70170_p.func_180495_p(entity.func_233580_cy_()).func_177230_c() == block;
	}
}
