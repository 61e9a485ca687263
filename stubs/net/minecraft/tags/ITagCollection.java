// Stand-in for the host's ITagCollection: tags read from data/<ns>/tags/<kind>/<path>.json on the
// class path, their entries looked up in the registry each time they are read.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ITagCollection<T extends IForgeRegistryEntry<T>> {
	private final String kind;
	private final IForgeRegistry<T> registry;

	public ITagCollection(String kind, IForgeRegistry<T> registry) {
		this.kind = kind;
		this.registry = registry;
	}

	/** The tag of that name; an unknown tag is empty. */
	public ITag<T> func_241834_b(ResourceLocation id) {
		return () -> {
			List<T> elements = new ArrayList<>();
			collect(id, elements);
			return Collections.unmodifiableList(elements);
		};
	}

	private void collect(ResourceLocation id, List<T> elements) {
		try {
			// Every data pack on the class path adds to the same tag.
			Enumeration<URL> files = ITagCollection.class.getClassLoader().getResources("data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json");
			while (files.hasMoreElements()) {
				try (InputStreamReader in = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					// The "replace" field is ignored, so packs always add; in the host, replace
					// true drops earlier entries.
					for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
						String name = value.getAsString();
						if (name.startsWith("#"))
							collect(new ResourceLocation(name.substring(1)), elements);
						else if (registry.containsKey(new ResourceLocation(name)) && !elements.contains(registry.getValue(new ResourceLocation(name))))
							elements.add(registry.getValue(new ResourceLocation(name)));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
