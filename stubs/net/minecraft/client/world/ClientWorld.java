// Stand-in for the host's ClientWorld: only the members this mod calls.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}
}
