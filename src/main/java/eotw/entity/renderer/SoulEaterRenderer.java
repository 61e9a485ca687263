/*
 * Defines how the soul eater entity looks on the client: a hand-built box model plus a texture.
 * When the model registry event fires, the handler binds the entity type to a mob renderer that
 * pairs a new model with the texture and a 0.5 shadow radius. The constructor builds the model's
 * part tree once. Each frame the leg and head angles are reset from movement and look values, and
 * then the five root parts are drawn. Child parts are drawn through their parents.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class SoulEaterRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is stored and run later with the render manager, so the model and
			// renderer are only built at that point, not during registration.
			RenderingRegistry.registerEntityRenderingHandler(eotw.entity.SoulEaterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsoul_eater(), 0.5F) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Resolves to namespace eotw and path textures/soul_eater.png. The
							// image must match the 64 by 64 size set in the model constructor.
							return new ResourceLocation("eotw:textures/soul_eater.png");
						}
					});
		}
	}

	public static class Modelsoul_eater extends EntityModel<Entity> {
		private final ModelRenderer leg_r;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg_l;
		private final ModelRenderer cube_r2;
		private final ModelRenderer body;
		private final ModelRenderer neck;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Head;

		public Modelsoul_eater() {
			// Every UV offset below is laid out on a 64 by 64 texture, so changing these sizes
			// moves the mapping of every box.
			field_78090_t = 64;
			field_78089_u = 64;

			leg_r = new ModelRenderer(this);
			// The pivot sits at the hip and the leg boxes start 8 units below it, so rotating this
			// part swings the whole leg about the hip.
			leg_r.func_78793_a(-8.5F, 3.5F, 0.5F);
			leg_r.func_78784_a(0, 49).func_228303_a_(-2.5F, 8.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			// An inflation of 0.5 grows each side of the foot box by 0.5, so it is slightly wider
			// than the shin above it.
			leg_r.func_78784_a(20, 57).func_228303_a_(-2.5F, 18.0F, -2.5F, 5.0F, 2.0F, 5.0F, 0.5F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 13.0F, 0.0F);
			// As a child of the right leg, this part inherits the leg's swing and is drawn by the
			// leg's render call, not by the model's.
			leg_r.func_78792_a(cube_r1);
			// 0.0873 rad is about 5 degrees of tilt about Z. The left side uses the negative
			// value, so the two upper legs lean symmetrically.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.0873F);
			cube_r1.func_78784_a(0, 49).func_228303_a_(-3.0F, -13.75F, -2.5F, 5.0F, 10.0F, 5.0F, -0.25F, false);

			leg_l = new ModelRenderer(this);
			leg_l.func_78793_a(8.5F, 3.5F, 0.5F);
			// The true mirror flag flips the UVs, so the left leg reuses the right leg's texture
			// region.
			leg_l.func_78784_a(0, 49).func_228303_a_(-2.5F, 8.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, true);
			leg_l.func_78784_a(20, 57).func_228303_a_(-2.5F, 18.0F, -2.5F, 5.0F, 2.0F, 5.0F, 0.5F, true);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 13.0F, 0.0F);
			leg_l.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.0873F);
			cube_r2.func_78784_a(0, 49).func_228303_a_(-2.0F, -13.75F, -2.5F, 5.0F, 10.0F, 5.0F, -0.25F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 3.0F, 0.5F);
			body.func_78784_a(0, 41).func_228303_a_(-10.0F, -2.0F, -2.0F, 20.0F, 4.0F, 4.0F, 0.0F, false);

			neck = new ModelRenderer(this);
			// The pivot is at y 24 and the box runs upward from -20.5 over a height of 4, which
			// places the neck at about y 3.5 to 7.5.
			neck.func_78793_a(0.0F, 24.0F, 0.0F);
			neck.func_78784_a(0, 35).func_228303_a_(-1.0F, -20.5F, 0.0F, 2.0F, 4.0F, 2.0F, 0.25F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -17.0F, 1.0F);
			neck.func_78792_a(cube_r3);
			// -0.48 rad, about 27.5 degrees, tilts this neck segment about X.
			setRotationAngle(cube_r3, -0.48F, 0.0F, 0.0F);
			cube_r3.func_78784_a(0, 35).func_228303_a_(-1.0F, -0.25F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 10.5F, -1.0F);
			Head.func_78784_a(8, 29).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			// Three boxes of the same size, with inflation 0, 0.1 and 0.25 and separate UV
			// regions, stack as nested shells on the head.
			Head.func_78784_a(8, 17).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.1F, false);
			Head.func_78784_a(32, 29).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn here; cube_r1, cube_r2 and cube_r3 are rendered through
			// their parents.
			leg_r.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_l.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets a part's fixed X, Y and Z angles in radians. In this code it is called only from
		 * the constructor, for the angled child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Cosine of the walk cycle scaled by stride length. With limbSwingAmount 0 the leg
			// hangs still; with amount 1 and limbSwing 0 it sits at 1 rad. The left leg uses the
			// negated value, so the legs swing in opposite phase.
			this.leg_r.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing degrees by 180/π gives radians, so a netHeadYaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg_l.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
