// Stand-in for the host's FlyingMovementController: only the members this mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	public FlyingMovementController(MobEntity mob, int maxYawChange, boolean hoversInPlace) {
		// The turn limit and flag are ignored; the game's controller uses both.
		super(mob);
	}
}
