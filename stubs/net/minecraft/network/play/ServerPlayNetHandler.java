// Stand-in for the host's ServerPlayNetHandler: only the members this mod calls.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** Moves the player to the position and rotation, as the acknowledged position packet does. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		field_147369_b.func_70634_a(x, y, z);
		field_147369_b.field_70177_z = yaw;
		field_147369_b.field_70125_A = pitch;
	}
}
