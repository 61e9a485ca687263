// Stand-in for the host's Registry: entries by name.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistryEntry;


public abstract class Registry<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public static final Registry<IRuleTestType<?>> field_218363_D = new Registry<>() {
	};
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		registry.entries.put(name, value);
		return value;
	}

	public T func_82594_a(ResourceLocation name) {
		return entries.get(name);
	}
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));

	/** The id of an entry: the registries hold what the Forge registries registered, under the same names. */
	public ResourceLocation func_177774_c(T value) {
		// The host looks the value up in this registry; this stub reads only a Forge registry name
		// and ignores entries put by func_218322_a.
		return value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
	}
}
