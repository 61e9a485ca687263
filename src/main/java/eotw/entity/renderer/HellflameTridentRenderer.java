/*
 * Registers and implements the client renderer for the hellflame trident projectile,
 * HellflameTridentItem.ArrowCustomEntity. CustomRender.func_225623_a_ picks a buffer for the
 * texture, turns the stack to the projectile's blended yaw and pitch, draws a Modeltrident built
 * from two fixed parts, restores the stack and then hands off to the base renderer.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.item.HellflameTridentItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HellflameTridentRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			RenderingRegistry.registerEntityRenderingHandler(HellflameTridentItem.arrow, renderManager -> {
				return new HellflameTridentRenderer.CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<HellflameTridentItem.ArrowCustomEntity> {
		/**
		 * One texture is shared by every instance and returned by func_110775_a, which also
		 * selects the render type used below.
		 */
		private static final ResourceLocation texture = new ResourceLocation("eotw:textures/weapon_tridentofhell.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(HellflameTridentItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Rotations made after this push are undone by func_227865_b_ below, so they affect
			// only the trident model.
			matrixStackIn.func_227860_a_();
			// orient the model along the interpolated yaw and pitch of the projectile
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks,
					entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Worked example: with partialTicks 0.5, field_70126_B 10 and field_70177_z 20, the
			// blended yaw is 15, so the first turn is 15 - 90 = -75. This second turn adds 90 to
			// the blended pitch, so a pitch of 0 gives 90.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C,
					entityIn.field_70125_A)));
			EntityModel model = new Modeltrident();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
			matrixStackIn.func_227865_b_();
			// The base renderer is called last, with the stack restored, so whatever it draws is
			// placed as on entry and not turned with the model.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(HellflameTridentItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modeltrident extends EntityModel<Entity> {
		private final ModelRenderer pole;
		private final ModelRenderer rDent;

		public Modeltrident() {
			// Set before the parts are built, since each new ModelRenderer(this) copies the
			// texture size when it is made.
			field_78090_t = 32;
			field_78089_u = 32;

			pole = new ModelRenderer(this);
			pole.func_78793_a(0.0F, 0.0F, 0.0F);
			pole.func_78784_a(0, 0).func_228303_a_(-0.5F, -4.0F, -0.5F, 1.0F, 31.0F, 1.0F, 0.01F, true);
			pole.func_78784_a(4, 0).func_228303_a_(-1.5F, 0.0F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);
			pole.func_78784_a(4, 3).func_228303_a_(1.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);

			// rDent holds one box matching pole's last box with x reflected (1.5 to -2.5 for a box
			// 1 wide) and false as the last argument, so the two boxes form a pair about the pole.
			rDent = new ModelRenderer(this);
			rDent.func_78793_a(0.0F, 0.0F, 0.0F);
			rDent.func_78784_a(4, 3).func_228303_a_(-2.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			pole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rDent.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
