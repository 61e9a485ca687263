// Stand-in for the host's World: only the members this mod calls.
package net.minecraft.world;

public abstract class World {
	private final GameRules gameRules = new GameRules();

	public GameRules func_82736_K() {
		return gameRules;
	}
}
