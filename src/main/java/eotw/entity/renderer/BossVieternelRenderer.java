/*
 * Registers a client-side renderer for BossVieternelEntity that draws a box model with a single
 * texture. On the model-registry event, a factory wraps a new Modelvieternel in a MobRenderer.
 * Each frame the renderer calls func_225597_a_ to set the limb and head angles, then
 * func_225598_a_ to draw. Each leg and arm carries a child part, cube_r1 to cube_r4, which turns
 * along with its parent.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.BossVieternelEntity;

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
public class BossVieternelRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Factory called with the render manager; it builds a fresh renderer and model with a
			// 0.5 shadow radius and no extra layers.
			RenderingRegistry.registerEntityRenderingHandler(BossVieternelEntity.entity,
					renderManager -> new MobRenderer(renderManager,
							new Modelvieternel(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/vieternel.png");
						}
					});
		}
	}

	public static class Modelvieternel extends EntityModel<Entity> {
		private final ModelRenderer leg_right;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg_left;
		private final ModelRenderer cube_r2;
		private final ModelRenderer body;
		private final ModelRenderer Head;
		private final ModelRenderer hand_r;
		private final ModelRenderer cube_r3;
		private final ModelRenderer hand_l;
		private final ModelRenderer cube_r4;

		/**
		 * The atlas is 128 by 128. Boxes with the same size and pivot but different inflate values
		 * form shells: leg_right's second box grows 0.25 on every side, so it wraps the first and
		 * takes its own texture region at (32, 42).
		 */
		public Modelvieternel() {
			field_78090_t = 128;
			field_78089_u = 128;

			leg_right = new ModelRenderer(this);
			leg_right.func_78793_a(-7.0F, 10.0F, 0.0F);
			leg_right.func_78784_a(0, 42).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, false);
			leg_right.func_78784_a(32, 42).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.25F, false);

			// A child placed at leg_right's pivot. Its fixed Z tilt of 0.0436 radians is kept,
			// because func_225597_a_ writes only X angles.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leg_right.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.0436F);
			cube_r1.func_78784_a(32, 41).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.15F, false);
			cube_r1.func_78784_a(0, 42).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.25F, false);

			leg_left = new ModelRenderer(this);
			leg_left.func_78793_a(7.0F, 10.0F, 0.0F);
			leg_left.func_78784_a(0, 42).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			leg_left.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.0436F);
			cube_r2.func_78784_a(0, 42).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.25F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -6.0F, 0.0F);
			body.func_78784_a(0, 26).func_228303_a_(-11.0F, -4.0F, -4.0F, 22.0F, 8.0F, 8.0F, 0.0F, false);
			body.func_78784_a(0, 64).func_228303_a_(-11.0F, -23.75F, -4.0F, 22.0F, 20.0F, 8.0F, -0.25F, false);
			body.func_78784_a(0, 10).func_228303_a_(-11.0F, -4.0F, -4.0F, 22.0F, 8.0F, 8.0F, 0.25F, true);
			body.func_78784_a(74, 48).func_228303_a_(-19.75F, -25.0F, -4.0F, 8.0F, 8.0F, 8.0F, 1.0F, false);
			body.func_78784_a(74, 48).func_228303_a_(11.75F, -25.0F, -4.0F, 8.0F, 8.0F, 8.0F, 1.0F, true);

			Head = new ModelRenderer(this);
			// Head's pivot sits at its base, where it meets the body, so head yaw and pitch turn it
			// in place.
			Head.func_78793_a(0.0F, -28.5F, 0.0F);
			Head.func_78784_a(60, 64).func_228303_a_(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F, -1.0F, false);

			hand_r = new ModelRenderer(this);
			// Arm pivot at (17, -25, 0), with its box starting 14 units below, so the arm swings
			// about a point above the visible box.
			hand_r.func_78793_a(17.0F, -25.0F, 0.0F);
			hand_r.func_78784_a(0, 42).func_228303_a_(-4.0F, 14.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, true);
			hand_r.func_78784_a(32, 42).func_228303_a_(-4.0F, 14.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.25F, true);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 14.0F, 0.0F);
			hand_r.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.0436F);
			cube_r3.func_78784_a(32, 42).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.15F, true);
			cube_r3.func_78784_a(0, 42).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.25F, true);

			hand_l = new ModelRenderer(this);
			hand_l.func_78793_a(-17.0F, -25.0F, 0.0F);
			hand_l.func_78784_a(0, 42).func_228303_a_(-4.0F, 14.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, false);
			hand_l.func_78784_a(32, 42).func_228303_a_(-4.0F, 14.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.25F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 14.0F, 0.0F);
			hand_l.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.0436F);
			cube_r4.func_78784_a(0, 42).func_228303_a_(-4.0F, -12.75F, -4.0F, 8.0F, 14.0F, 8.0F, -0.25F, false);
		}

		@Override

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {

			// Only the six top-level parts are listed; the cube_r parts draw through their
			// parents, and listing them too would draw them twice.
			leg_right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand_r.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand_l.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Legs swing at limbSwing times 1 and arms at times 0.6662, each pair in opposite phase.
		 * At limbSwing 0 and limbSwingAmount 1, leg_right is 1 radian, leg_left -1, hand_r -1 and
		 * hand_l 1. An amount of 0 zeroes every swing.
		 */
		@Override

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.leg_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.hand_r.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// Dividing by 57.295776, the degrees in one radian, turns degrees into radians; a
			// pitch of 45 gives about 0.785.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			this.cube_r4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
					* limbSwingAmount;
			this.leg_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// Each child gets the same X angle as its parent and turns on top of it, so relative
			// to the body it turns twice as far: with leg_right at 0.5 radians, cube_r1 ends at
			// 1.0.
			this.cube_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.cube_r2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.hand_l.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
					* limbSwingAmount;
			this.cube_r3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
		}
	}
}
