// Stand-in for the host's LeaveVineTreeDecorator: vines on the free sides of leaves, hanging down.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public abstract class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos leaf : leaves) {
			for (Direction side : new Direction[]{Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH}) {
				BlockPos pos = leaf.func_177972_a(side);
				if (random.nextInt(4) == 0 && Feature.func_236297_b_(world, pos)) {
					// Passes no vine side, where the host passes the side facing back to the leaf,
					// such as EAST for a west neighbour.
					func_227424_a_(world, pos, null, changed, box);
					pos = pos.func_177977_b();
					for (int i = 4; Feature.func_236297_b_(world, pos) && i > 0; --i, pos = pos.func_177977_b())
						func_227424_a_(world, pos, null, changed, box);
				}
			}
		}
	}
}
