// Stand-in for the host's TrunkVineTreeDecorator: vines on the free sides of logs.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public abstract class TrunkVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos log : logs)
			for (Direction side : new Direction[]{Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH})
				if (random.nextInt(3) > 0 && Feature.func_236297_b_(world, log.func_177972_a(side)))
					func_227424_a_(world, log.func_177972_a(side), null, changed, box);
	}
}
