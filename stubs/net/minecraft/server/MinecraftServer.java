// Stand-in for the host's MinecraftServer: its worlds, one per dimension, and the advancements.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final AdvancementManager advancements = new AdvancementManager();

	public MinecraftServer() {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** The world of a dimension, made on first use. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.computeIfAbsent(dimension, d -> new ServerWorld(this, d));
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}
}
