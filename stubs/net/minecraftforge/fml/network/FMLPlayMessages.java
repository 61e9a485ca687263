// Stand-in for the host's FMLPlayMessages: only the members this mod calls.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
