import java.util.List;
import java.util.stream.Collectors;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The start: loads the mod through the stand-in host as the client would, then prints what it
 * registered, per registry.
 */
public class LoadExample {
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		// Every registry is printed, including those with no eotw entries, which show as ": 0 []".
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			// Sorting the ids keeps the printed list in the same order from run to run.
			List<String> ids = registry.getKeys().stream().filter(k -> k.func_110624_b().equals("eotw")).map(Object::toString).sorted().collect(Collectors.toList());
			System.out.println(registry.getRegistryName() + ": " + ids.size() + " " + ids);
		}
	}
}
