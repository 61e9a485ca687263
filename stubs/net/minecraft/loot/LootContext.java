// Stand-in for the host's LootContext: only the members this mod calls.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public ServerWorld func_216018_a() {
			return world;
		}
	}
}
