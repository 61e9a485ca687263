/*
 * Loads the mod on the client side and fills one shared renderer manager, then checks each eotw
 * renderer's model class, shadow, layers and texture, the textures its glowing layers request, and
 * the limb and head angles each model computes. Renderers are read straight from the manager's map
 * by entity type.
 */
package eotw.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderersTest {
	static final EntityRendererManager manager = new EntityRendererManager();

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
		// Runs after loading, so the renderer factories the mod registered are there when the
		// manager is filled.
		RenderingRegistry.loadEntityRenderers(manager);
	}

	@SuppressWarnings("rawtypes")
	static LivingRenderer living(String name) {
		// Casts whatever the map holds: a non-living renderer fails with ClassCastException, and a
		// type with no renderer gives null.
		return (LivingRenderer) manager.field_78729_o.get(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("eotw", name)));
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void everyEntityTypeGetsItsRendererWithModelShadowLayersAndTexture() {
		// Every type in the eotw namespace, the bullet included, must have some renderer, and the
		// bullet's must be a SpriteRenderer.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("eotw"))
				assertTrue(manager.field_78729_o.get(type) instanceof EntityRenderer, type.getRegistryName().toString());
		assertTrue(manager.field_78729_o.get(eotw.entity.CuboidEntity.arrow) instanceof SpriteRenderer);
		// Each description is the model's simple class name, the shadow value, the layer class
		// names, and the texture path with "eotw:textures/" and ".png" removed. For example, the
		// pillar has shadow 0.0, two layers and boss_theremnant_pillar.
		Map<String, String> expected = Map.of("boss_vieternel", "Modelvieternel 0.5 [] vieternel", "cuboid", "Modelcuboid 0.2 [] cuboid",
				"cursed_soul", "Modelsoul_cursed 0.1 [] soul_cursed", "deadlands_ghost", "Modelghost 0.5 [] deadlands_ghost",
				"soul_eater", "Modelsoul_eater 0.5 [] soul_eater", "boss_keeperoftheunderworld", "Modelhell_guardian 0.5 [GlowingLayer] nether_guardianofhell",
				"soul_boundless", "BipedModel 0.5 [] soul_boundless", "deadlands_golem", "BipedModel 0.5 [BipedArmorLayer] deadlands_golem",
				"the_remnant_summoned_pillar", "BipedModel 0.0 [BipedArmorLayer, GlowingLayer] boss_theremnant_pillar");
		expected.forEach((name, description) -> {
			LivingRenderer renderer = living(name);
			List<String> layers = ((List<Object>) renderer.field_177097_h).stream().map(l -> l.getClass().getSimpleName()).collect(Collectors.toList());
			assertEquals(description, renderer.func_217764_d().getClass().getSimpleName() + " " + renderer.field_76989_e + " " + layers + " "
					+ renderer.func_110775_a(null).toString().replace("eotw:textures/", "").replace(".png", ""), name);
		});

		// The last layer of each of these two renderers is run once with a buffer source that
		// records the texture of each requested render type and returns an empty vertex builder.
		// The expected list shows the keeper's glow uses its own texture, while the pillar's
		// reuses the base texture.
		List<ResourceLocation> glowing = new ArrayList<>();
		for (String name : List.of("boss_keeperoftheunderworld", "the_remnant_summoned_pillar")) {
			List<Object> layers = living(name).field_177097_h;
			((net.minecraft.client.renderer.entity.layers.LayerRenderer) layers.get(layers.size() - 1)).func_225628_a_(new MatrixStack(), type -> {
				glowing.add(((RenderType) type).texture);
				return new IVertexBuilder() {
				};
			}, 0, null, 0, 0, 0, 0, 0, 0);
		}
		assertEquals(List.of(new ResourceLocation("eotw:textures/nether_guardianofhell_layer.png"), new ResourceLocation("eotw:textures/boss_theremnant_pillar.png")),
				glowing);
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachModelSetsItsPartsAnglesFromSwingAndHeadAndRenders() throws ReflectiveOperationException {
		// Expected angles are computed here: walk = cos(1.3) × 0.6 ≈ 0.1605, arm = cos(1.3 ×
		// 0.6662) × 0.6 ≈ 0.3887, and armBack adds π, giving ≈ -0.3887. The head converts 90 and
		// -30 degrees to ≈ 1.5708 and ≈ -0.5236 radians.
		float swing = 1.3f, amount = 0.6f, yaw = 90, pitch = -30;
		float walk = (float) Math.cos(swing) * amount, arm = (float) Math.cos(swing * 0.6662f) * amount, armBack = (float) Math.cos(swing * 0.6662f + (float) Math.PI) * amount;
		float headY = yaw / (180F / (float) Math.PI), headX = pitch / (180F / (float) Math.PI);
		// Keys are a model field name plus .x or .y. Unlike the other legged models, the keeper's
		// left leg follows arm, not -walk.
		Map<String, Map<String, Float>> angles = Map.of("boss_vieternel",
				Map.of("leg_right.x", walk, "leg_left.x", -walk, "cube_r1.x", walk, "cube_r2.x", -walk, "hand_r.x", armBack, "cube_r3.x", armBack, "hand_l.x", arm,
						"cube_r4.x", arm, "Head.y", headY, "Head.x", headX),
				"boss_keeperoftheunderworld", Map.of("LegR.x", walk, "LegL.x", arm, "HandR.x", armBack, "HandL.x", arm, "Blade.x", armBack, "Claw.x", armBack, "Head.y", headY,
						"Head.x", headX),
				"cuboid", Map.of("head.y", headY, "head.x", headX), "cursed_soul", Map.of("head.y", headY, "head.x", headX),
				"deadlands_ghost", Map.of("head.y", headY, "head.x", headX, "rightArm.x", armBack, "leftArm.x", arm),
				"soul_eater", Map.of("leg_r.x", walk, "leg_l.x", -walk, "Head.y", headY, "Head.x", headX));
		for (Map.Entry<String, Map<String, Float>> model : angles.entrySet()) {
			EntityModel<?> m = living(model.getKey()).func_217764_d();
			((EntityModel<net.minecraft.entity.Entity>) m).func_225597_a_(null, swing, amount, 0, yaw, pitch);
			for (Map.Entry<String, Float> part : model.getValue().entrySet()) {
				// Removing the two-character suffix gives the field, so "leg_right.x" becomes
				// leg_right. getDeclaredField searches only the model's own class, so a part
				// declared in a superclass would not be found.
				java.lang.reflect.Field field = m.getClass().getDeclaredField(part.getKey().substring(0, part.getKey().length() - 2));
				field.setAccessible(true);
				ModelRenderer renderer = (ModelRenderer) field.get(m);
				// The 1e-5 tolerance allows for float rounding between these formulas and the
				// model's.
				assertEquals(part.getValue(), part.getKey().endsWith(".x") ? renderer.field_78795_f : renderer.field_78796_g, 1e-5f, model.getKey() + " " + part.getKey());
			}
			// Rendering into a builder that does nothing checks only that the call completes
			// without throwing.
			m.func_225598_a_(new MatrixStack(), new IVertexBuilder() {
			}, 15728880, 655360, 1, 1, 1, 1);
		}
	}
}
