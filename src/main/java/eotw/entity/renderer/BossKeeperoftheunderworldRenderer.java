/*
 * Registers a client-side renderer for BossKeeperoftheunderworldEntity that draws a box model with
 * a base texture, then draws it again with a glowing second texture. On the model-registry event,
 * ModelRegisterHandler gives Forge a factory that wraps a new Modelhell_guardian in a MobRenderer
 * and attaches GlowingLayer. Each frame the renderer poses the model through func_225597_a_ from
 * limb swing and head angles and draws its parts. GlowingLayer then redraws the same posed model
 * with the overlay texture.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.BossKeeperoftheunderworldEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BossKeeperoftheunderworldRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call gets the render manager and builds a fresh
			// renderer and model, with a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(BossKeeperoftheunderworldEntity.entity,
					renderManager -> new MobRenderer(renderManager,
							new Modelhell_guardian(), 0.5f) {
						{
							// Instance initializer of the anonymous renderer, so GlowingLayer is
							// attached once per renderer, right after it is built.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/nether_guardianofhell.png");
						}
					});
		}
	}

	// Draws the emissive texture layer at full brightness
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Runs after the base pass, while the model still holds this frame's pose, so the limb and
		 * head arguments are not needed here.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The overlay texture is mapped onto the same model, so it must share the base
			// texture's UV layout for its pixels to land on the same faces.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
					new ResourceLocation("eotw:textures/nether_guardianofhell_layer.png")));
			// Passes the fixed light 15728640 in place of packedLightIn, so the layer's brightness
			// does not follow world light, with white, opaque colour.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	public static class Modelhell_guardian extends EntityModel<Entity> {
		private final ModelRenderer LegR;
		private final ModelRenderer LegL;
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer HandR;
		private final ModelRenderer HandL;
		private final ModelRenderer Shield;
		private final ModelRenderer Blade;
		private final ModelRenderer Claw;

		/**
		 * The atlas is 128 by 64. Each func_78784_a offset picks the UV corner for the next box,
		 * and a final true mirrors that box's UVs, which lets the left and right limbs share one
		 * region.
		 */
		public Modelhell_guardian() {
			field_78090_t = 128;
			field_78089_u = 64;

			LegR = new ModelRenderer(this);
			LegR.func_78793_a(-2.0F, 12.0F, 1.0F);
			LegR.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			LegL = new ModelRenderer(this);
			LegL.func_78793_a(2.0F, 12.0F, 1.0F);
			LegL.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 6.0F, 1.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, 1.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			HandR = new ModelRenderer(this);
			HandR.func_78793_a(-6.0F, 0.0F, 1.0F);
			HandR.func_78784_a(40, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			HandL = new ModelRenderer(this);
			HandL.func_78793_a(6.0F, 0.0F, 1.0F);
			HandL.func_78784_a(40, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			// Shield becomes a child of HandL, so its pivot (-6, 24, -1) is measured from HandL's
			// pivot (6, 0, 1) and it follows HandL's swing.
			Shield = new ModelRenderer(this);
			Shield.func_78793_a(-6.0F, 24.0F, -1.0F);
			HandL.func_78792_a(Shield);
			Shield.func_78784_a(75, 59).func_228303_a_(8.0F, -14.0F, -1.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Shield.func_78784_a(75, 59).func_228303_a_(8.0F, -17.0F, -1.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Shield.func_78784_a(85, 44).func_228303_a_(8.5F, -21.0F, -3.0F, 1.0F, 12.0F, 8.0F, 0.0F, true);

			// Blade and Claw take HandR's pivot x of -6 and its swing formula, so they move with
			// the right arm without being its children.
			Blade = new ModelRenderer(this);
			Blade.func_78793_a(-6.0F, 9.5101F, 0.8016F);
			setRotationAngle(Blade, -0.4363F, 0.0F, 0.0F);
			Blade.func_78784_a(0, 57).func_228303_a_(-1.0F, -0.75F, -4.0833F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			Blade.func_78784_a(13, 59).func_228303_a_(-2.0F, -1.75F, -5.0833F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			Blade.func_78784_a(23, 38).func_228303_a_(-1.0F, -0.75F, -29.0833F, 2.0F, 2.0F, 24.0F, 0.0F, false);

			Claw = new ModelRenderer(this);
			Claw.func_78793_a(-6.0F, 0.0F, 1.0F);
			Claw.func_78784_a(107, 56).func_228303_a_(-3.0F, 7.0F, -2.0F, 1.0F, 4.0F, 4.0F, 0.0F, true);
			Claw.func_78784_a(103, 60).func_228303_a_(-3.0F, 11.0F, 0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Claw.func_78784_a(103, 59).func_228303_a_(-3.0F, 11.0F, -1.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Shield is not in this list: it draws through HandL as its child, and listing it here too
		 * would draw it twice.
		 */
		@Override

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {

			LegR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LegL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			HandR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			HandL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Blade.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Claw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwingAmount scales every swing, so when it is 0 all limbs hold angle 0. HandR, Blade
		 * and Claw add π to the phase, so they swing opposite HandL: at limbSwing 0 and amount 1,
		 * HandR is -1 radian and HandL is +1.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// 57.295776 is degrees per radian, so this turns degrees into radians; a yaw of 90
			// gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			this.HandR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.HandL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
					* limbSwingAmount;
			this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
					* limbSwingAmount;
			this.Blade.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.Claw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
		}
	}
}
