// Stand-in for the host's PathNavigator: a mob's navigator; the stand-in finds no paths.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	public PathNavigator(MobEntity entity, World world) {
	}
}
