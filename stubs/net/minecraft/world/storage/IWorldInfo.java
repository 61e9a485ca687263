// Stand-in for the host's IWorldInfo: only the members this mod calls.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public interface IWorldInfo {
	GameRules func_82574_x();
}
