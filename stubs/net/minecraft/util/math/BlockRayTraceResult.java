// Stand-in for the host's BlockRayTraceResult: the face of a block that was hit.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
	private final Direction face;

	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
		this.face = face;
	}

	public Direction func_216354_b() {
		return face;
	}
}
