// Stand-in for the host's AtSurfaceWithExtraConfig: only the members this mod calls.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
	public final int field_202483_a;

	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
		// Keeps only count; the host also keeps the extra chance and count.
		field_202483_a = count;
	}
}
