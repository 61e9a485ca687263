// Stand-in for the host's ServerPlayNetHandler: only the members this mod calls.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Moves the player to the position and rotation, as the acknowledged position packet does. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		// Relative flags are ignored here, unlike the host.
		player.func_70634_a(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}
