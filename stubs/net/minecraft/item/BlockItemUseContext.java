// Stand-in for the host's BlockItemUseContext: a block item used on a block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		super(player, hand, hit);
	}
}
