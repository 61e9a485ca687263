/*
 * On the client, registers a renderer factory for the soul boundless entity type when models are
 * registered.
 */
package eotw.entity.renderer;

import eotw.entity.SoulBoundlessEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only registration of the soul boundless with the standard biped renderer and model.
 */
@OnlyIn(Dist.CLIENT)
public class SoulBoundlessRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// The factory is called with the render manager and returns a new BipedRenderer with a
			// BipedModel each time.
			RenderingRegistry.registerEntityRenderingHandler(SoulBoundlessEntity.entity, renderManager -> {
				return new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("eotw:textures/soul_boundless.png");
					}
				};
			});
		}
	}

}
