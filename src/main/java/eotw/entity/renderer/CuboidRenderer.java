/*
 * Registers the client renderers for the cuboid mob and its projectile, and defines Modelcuboid,
 * the block-shaped model the mob is drawn with. On ModelRegistryEvent, registerModels binds
 * CuboidEntity.entity to a MobRenderer that uses a new Modelcuboid and a fixed texture, and binds
 * CuboidEntity.arrow to a SpriteRenderer. Modelcuboid builds a single part tree rooted at
 * body_layer. Each frame func_225597_a_ turns the head from the look angles, then func_225598_a_
 * draws the root, which carries every other part with it.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.CuboidEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
public class CuboidRenderer {

	/**
	 * registerModels is an instance method, so it runs only when an instance of this class, not
	 * the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			RenderingRegistry.registerEntityRenderingHandler(CuboidEntity.entity, renderManager -> {
				// The 0.2F passed to MobRenderer is the shadow size; the anonymous subclass only
				// supplies the texture, which is the same for every entity passed in.
				return new MobRenderer(renderManager, new CuboidRenderer.Modelcuboid(), 0.2F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("eotw:textures/cuboid.png");
					}
				};
			});

			RenderingRegistry.registerEntityRenderingHandler(CuboidEntity.arrow, renderManager -> {
				// The projectile is drawn as a flat sprite through the game's item renderer
				// instead of a model.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	public static class Modelcuboid extends EntityModel<Entity> {
		private final ModelRenderer body_layer;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r4;
		private final ModelRenderer head;

		public Modelcuboid() {
			// Texture size is assigned before any part is made because each new
			// ModelRenderer(this) takes the model's texture size when it is constructed.
			field_78090_t = 64;
			field_78089_u = 32;

			body_layer = new ModelRenderer(this);
			body_layer.func_78793_a(0.0F, 16.0F, 0.0F);
			body_layer.func_78784_a(0, 12).func_228303_a_(-10.0F, 7.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);
			body_layer.func_78784_a(0, 12).func_228303_a_(-10.0F, -9.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);

			// Each of body_r1 to body_r4 is attached to body_layer, so it is drawn with it. The
			// angles are in radians, 1.5708 being π/2 (90 degrees) and 3.1416 being π (180
			// degrees), so body_r2 to body_r4 repeat the same two bars at 90, 180 and -90 degrees
			// about y.
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			body_layer.func_78792_a(body_r1);
			setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
			body_r1.func_78784_a(0, 12).func_228303_a_(-10.0F, 8.0F, -9.0F, 2.0F, 2.0F, 18.0F, -0.25F, false);
			body_r1.func_78784_a(0, 12).func_228303_a_(8.0F, 8.0F, -9.0F, 2.0F, 2.0F, 18.0F, -0.25F, false);
			body_r1.func_78784_a(0, 12).func_228303_a_(8.0F, -10.0F, -9.0F, 2.0F, 2.0F, 18.0F, -0.25F, false);
			body_r1.func_78784_a(0, 12).func_228303_a_(-10.0F, -10.0F, -9.0F, 2.0F, 2.0F, 18.0F, -0.25F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			body_layer.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.0F, 1.5708F, 0.0F);
			body_r2.func_78784_a(0, 12).func_228303_a_(-10.0F, -9.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);
			body_r2.func_78784_a(0, 12).func_228303_a_(-10.0F, 7.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			body_layer.func_78792_a(body_r3);
			setRotationAngle(body_r3, 0.0F, 3.1416F, 0.0F);
			body_r3.func_78784_a(0, 12).func_228303_a_(-10.0F, -9.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);
			body_r3.func_78784_a(0, 12).func_228303_a_(-10.0F, 7.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);

			body_r4 = new ModelRenderer(this);
			body_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			body_layer.func_78792_a(body_r4);
			setRotationAngle(body_r4, 0.0F, -1.5708F, 0.0F);
			body_r4.func_78784_a(0, 12).func_228303_a_(-10.0F, -9.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);
			body_r4.func_78784_a(0, 12).func_228303_a_(-10.0F, 7.0F, -8.0F, 2.0F, 2.0F, 18.0F, 0.0F, false);

			// head is also attached to body_layer, so its own turn from func_225597_a_ applies on
			// top of body_layer's placement.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			body_layer.func_78792_a(head);
			head.func_78784_a(22, 14).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the root is drawn here; a part not attached to body_layer with func_78792_a
			// would never appear.
			body_layer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
			// ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
