// Stand-in for the host's RenderType: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType();
	}
}
