/*
 * Registers a client-side renderer that draws the projectile entity type
 * CryotiteThrowingDiscItem.arrow as a flat item sprite facing the camera.
 */
package eotw.entity.renderer;

import eotw.item.CryotiteThrowingDiscItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CryotiteThrowingDiscRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Passes the game's shared item renderer, so the disc is drawn from an item model
			// rather than a custom box model.
			RenderingRegistry.registerEntityRenderingHandler(CryotiteThrowingDiscItem.arrow,
					renderManager -> new SpriteRenderer(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
