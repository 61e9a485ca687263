// Stand-in for the host's ItemUseContext: an item used on a block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;

public class ItemUseContext {
	private final BlockRayTraceResult hit;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this.hit = hit;
	}

	public Direction func_196000_l() {
		return hit.func_216354_b();
	}
}
