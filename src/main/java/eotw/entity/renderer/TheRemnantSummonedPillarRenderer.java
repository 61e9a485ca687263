/*
 * Gives the summoned pillar entity its client-side look, built on the standard humanoid model and
 * a texture. On the model registry event, the handler binds the entity type to a biped renderer
 * with no shadow. It then adds an armor layer and a glowing layer, in that order. The glowing
 * layer redraws the renderer's own model with the same texture through a glowing render type, so
 * the texture stands out apart from the world light.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TheRemnantSummonedPillarRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(eotw.entity.TheRemnantSummonedPillarEntity.entity,
					renderManager -> {
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("eotw:textures/boss_theremnant_pillar.png");
							}
						};
						// The inner armor model is inflated by 0.5 and the outer one by 1.0, so
						// worn pieces sit outside the body.
						customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
						customRender.func_177094_a(new GlowingLayer(customRender));
						return customRender;
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Uses the same texture as the base renderer, so the glowing pass lines up with the
			// body's UV layout.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("eotw:textures/boss_theremnant_pillar.png")));
			// A fixed packed light value is passed instead of packedLightIn, so this pass's
			// brightness does not follow the light at the entity's position. White color and full
			// alpha leave the texture colors unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}
}
