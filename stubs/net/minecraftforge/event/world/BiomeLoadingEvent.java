// Stand-in for Forge's BiomeLoadingEvent: a biome being loaded, whose settings handlers may change.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private BiomeGenerationSettingsBuilder gen;
	private final MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();

	public BiomeLoadingEvent(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	/**
	 * Starts from an empty builder, while Forge's event holds a builder that already has the
	 * biome's own features.
	 */
	public BiomeGenerationSettingsBuilder getGeneration() {
		if (gen == null)
			gen = new BiomeGenerationSettingsBuilder();
		return gen;
	}

	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
