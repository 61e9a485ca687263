// Stand-in for the host's RenderTypeLookup: only the members this mod calls (nothing is rendered).
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	public static void setRenderLayer(Block block, RenderType type) {
	}
}
