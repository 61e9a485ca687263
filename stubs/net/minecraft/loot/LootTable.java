// Stand-in for the host's LootTable: reads data/<ns>/loot_tables/<path>.json from the class path
// and rolls its pools of item entries.
package net.minecraft.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	/** The stacks one roll of the table gives; a missing table gives nothing. */
	public static List<ItemStack> roll(ResourceLocation id, Random random) {
		List<ItemStack> drops = new ArrayList<>();
		URL file = LootTable.class.getClassLoader().getResource("data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
		if (file == null)
			return drops;
		try (InputStreamReader in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
			JsonObject table = JsonParser.parseReader(in).getAsJsonObject();
			for (JsonElement p : table.has("pools") ? table.getAsJsonArray("pools") : new com.google.gson.JsonArray()) {
				JsonObject pool = p.getAsJsonObject();
				List<JsonObject> entries = new ArrayList<>();
				int total = 0;
				for (JsonElement e : pool.getAsJsonArray("entries")) {
					entries.add(e.getAsJsonObject());
					total += weight(e.getAsJsonObject());
				}
				// Rolls must be a plain number here, and conditions, functions and bonus rolls are
				// ignored, so each picked item entry gives exactly one item; the host also takes
				// roll ranges.
				for (int r = pool.get("rolls").getAsInt(); r > 0 && total > 0; r--) {
					int pick = random.nextInt(total);
					for (JsonObject entry : entries) {
						pick -= weight(entry);
						if (pick < 0) {
							// Entries of any other type still use up their roll but add nothing.
							if (entry.get("type").getAsString().equals("minecraft:item"))
								drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()))));
							break;
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return drops;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}
}
