// Stand-in for the host's ServerPlayerEntity: only the members this mod calls.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	/**
	 * Made together with the player here; in the game this stays null until a play handler is
	 * created for the player.
	 */
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
	private boolean disconnected;

	/** The player's connection ends. */
	public void func_213319_R() {
		disconnected = true;
	}

	public boolean func_193105_t() {
		return disconnected;
	}
}
