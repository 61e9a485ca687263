/*
 * Registers a single head-slot armor item whose material, tooltip, texture and worn model are all
 * built inside initElements. The material is an anonymous IArmorMaterial captured by the item's
 * supplier, so the item itself is constructed when that supplier is called, not here. While the
 * item is worn, each tick hands the wearer to BunnySuitSetProcedure through a string-keyed map. On
 * the client, getArmorModel takes the Head part of the nested Modelbunny_suit_head and puts it
 * into a fresh BipedModel, so the two classes meet only through that field.
 */
package eotw.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;
import eotw.procedures.BunnySuitSetProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class BunnySuitItem extends EotwModElements.ModElement {
	/**
	 * Forge fills these static finals with the registered item whose id matches the annotation;
	 * before registration they read as null, so nothing may use them during construction.
	 */
	@ObjectHolder("eotw:bunny_suit_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:bunny_suit_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:bunny_suit_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:bunny_suit_boots")
	public static final Item boots = null;
	public BunnySuitItem(EotwModElements instance) {
		super(instance, 259);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each table is indexed by the slot's index, which must be 0 to 3 or the array
				// access throws; the factor 0 makes every slot return 0, e.g. index 2 gives 16 × 0
				// = 0.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Only the slot whose index is 3 gets 1; the other three get 0.
				return new int[]{0, 0, 0, 1}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 12;
			}

			@Override
			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves under minecraft, and the registry
				// is queried on every call rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.rabbit.ambient"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bunny_suit";
			}

			@Override
			public float func_200901_e() {
				return 0.0F;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The supplier captures armormaterial and builds a new item each time it is invoked; the
		// registry path matches the helmet holder above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is built on every call, so the Head part is never shared between
				// wearers; Head is private to the nested class but readable here because both sit
				// in the same top-level class.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelbunny_suit_head().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Two fixed lines are appended after whatever the superclass adds, whatever the
				// stack or flag.
				list.add(new StringTextComponent("Armor bonus: Jump"));
				list.add(new StringTextComponent("Jump and Jump"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned for every slot and layer type, and the model's
				// boxes take their pixels from it.
				return "eotw:textures/bunny_ears.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Only the entity key is put in the map, so that is all the procedure receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BunnySuitSetProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("bunny_suit_helmet"));
	}
	/**
	 * Head is the root part and head_2 hangs from it, so drawing Head also draws head_2 with
	 * Head's transform applied first.
	 */
	public static class Modelbunny_suit_head extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer head_2;
		public Modelbunny_suit_head() {
			field_78090_t = 64;
			field_78089_u = 32;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 20.5F, 0.5F);
			// Both Head boxes use texture origin (0, 26) and differ only in their first number, -4
			// and 1, so with a width of 3 they span -4 to -1 and 1 to 4, mirrored about zero.
			Head.func_78784_a(0, 26).func_228303_a_(-4.0F, -9.5F, -0.5F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 26).func_228303_a_(1.0F, -9.5F, -0.5F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			head_2 = new ModelRenderer(this);
			head_2.func_78793_a(0.0F, -1.5F, -0.5F);
			Head.func_78792_a(head_2);
			// 0.2182 radians is about 12.5 degrees, applied to the x angle only.
			setRotationAngle(head_2, 0.2182F, 0.0F, 0.0F);
			head_2.func_78784_a(0, 26).func_228303_a_(1.0F, -12.5F, 1.75F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			head_2.func_78784_a(0, 26).func_228303_a_(-4.0F, -12.5F, 1.75F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			// The two 1×1×1 boxes use texture origin (0, 19) and start at -3 and 2, so they span
			// -3 to -2 and 2 to 3, again symmetric about zero.
			head_2.func_78784_a(0, 19).func_228303_a_(-3.0F, -13.5F, 1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head_2.func_78784_a(0, 19).func_228303_a_(2.0F, -13.5F, 1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are ignored; head_2 is drawn only because it is
			// attached to Head.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Angles come in as degrees and are divided by 180/π to get radians, e.g. a yaw of 90
			// becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.head_2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head_2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
