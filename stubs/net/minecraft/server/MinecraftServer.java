// Stand-in for the host's MinecraftServer: its worlds, one per dimension, and the advancements.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final AdvancementManager advancements = new AdvancementManager();

	/** Worlds for the overworld, the nether, the end and each data/<namespace>/dimension/<name>.json on the class path. */
	public MinecraftServer() {
		for (RegistryKey<World> dimension : List.of(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
			worlds.put(dimension, new ServerWorld(this, dimension));
		try {
			for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
				Path data = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(data, 3)) {
					// Only paths exactly three deep under a data folder count, so
					// data/foo/dimension/bar.json makes dimension foo:bar; the host takes
					// dimensions from its data packs instead.
					files.map(data::relativize).filter(f -> f.getNameCount() == 3 && f.getName(1).toString().equals("dimension") && f.toString().endsWith(".json")).forEach(f -> {
						RegistryKey<World> dimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(f.getName(0).toString(), f.getName(2).toString().replace(".json", "")));
						worlds.put(dimension, new ServerWorld(this, dimension));
					});
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** The world of a dimension, or null when the server has none. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}
}
