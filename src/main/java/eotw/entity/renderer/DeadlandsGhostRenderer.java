/*
 * Registers the client renderer for the deadlands ghost mob and defines Modelghost, a humanoid
 * shape with a head, a three-piece body and two arms. registerModels binds
 * DeadlandsGhostEntity.entity to a MobRenderer with a 0.5F shadow and a fixed texture. The six
 * parts are separate roots, not children of one another, so func_225598_a_ draws each in turn.
 * func_225597_a_ sets the head from the look angles and swings the arms from the walk values
 * before each draw.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.DeadlandsGhostEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeadlandsGhostRenderer {

	/**
	 * As in the other handlers, an instance must be registered on the event bus for registerModels
	 * to run.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			RenderingRegistry.registerEntityRenderingHandler(DeadlandsGhostEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new DeadlandsGhostRenderer.Modelghost(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("eotw:textures/deadlands_ghost.png");
					}
				};
			});
		}
	}

	public static class Modelghost extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;

		public Modelghost() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 4.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 7.0F, 0.0F);
			// 0.0873 radians is about 5 degrees and body3's 0.1745 about 10, so body3 leans twice
			// as far as body2.
			setRotationAngle(body2, 0.0873F, 0.0F, 0.0F);
			body2.func_78784_a(40, 16).func_228303_a_(-4.0F, 2.0F, -2.0F, 8.0F, 12.0F, 4.0F, -0.25F, true);

			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, 9.0F, -0.5F);
			setRotationAngle(body3, 0.1745F, 0.0F, 0.0F);
			body3.func_78784_a(40, 16).func_228303_a_(-4.0F, 6.0F, -2.0F, 8.0F, 8.0F, 4.0F, -0.5F, true);

			leftArm = new ModelRenderer(this);
			// rightArm repeats leftArm's two boxes with x reflected (pivot -5 to 5, box start -3
			// to -1 for a box 4 wide) and true as the last box argument.
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			leftArm.func_78784_a(0, 16).func_228303_a_(-3.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, -0.25F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(0, 16).func_228303_a_(-1.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, -0.25F, true);
			rightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Because no part is a child of another, each must be listed here; one left out would
			// not be drawn.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// arms swing in opposite phase while walking
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// With limbSwingAmount 1 and limbSwing 0, leftArm gets cos 0 = 1 and rightArm gets cos
			// π = -1. limbSwingAmount scales both, so when it is 0 both arm angles are 0.
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
