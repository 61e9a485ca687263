// Stand-in for the host's TextureManager: only the members this mod calls; binding draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
	}
}
