// Stand-in for the host's RenderType: a render type's texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	/**
	 * Only a texture, unlike the host's full render setup.
	 */
	public final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	private static final RenderType CUTOUT = new RenderType(null);

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}
}
