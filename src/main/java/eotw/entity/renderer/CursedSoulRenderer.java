/*
 * Registers the client renderer for the cursed soul mob and defines Modelsoul_cursed, a model made
 * of one head part. When ModelRegistryEvent fires, registerModels binds CursedSoulEntity.entity to
 * a MobRenderer with a 0.1F shadow and a fixed texture. Each frame func_225597_a_ turns the head
 * from the look angles and func_225598_a_ draws it.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.CursedSoulEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CursedSoulRenderer {

	/**
	 * As with the other handlers, the method is not static, so an instance must be registered on
	 * the event bus for it to run.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			RenderingRegistry.registerEntityRenderingHandler(CursedSoulEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new CursedSoulRenderer.Modelsoul_cursed(), 0.1F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("eotw:textures/soul_cursed.png");
					}
				};
			});
		}
	}

	public static class Modelsoul_cursed extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelsoul_cursed() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// The three boxes share the same corner and size and differ only in texture offset and
			// the seventh argument (0, -0.35 and -0.25), so all three are drawn over the same
			// cube.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.35F, false);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The look angles arrive in degrees and are divided by 180/π, about 57.3, to give the
			// radians the part angles hold.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
