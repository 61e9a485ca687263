/*
 * Registers a four-piece armor set that shares one anonymous IArmorMaterial. Every piece is
 * fire-immune, kept out of creative tabs and given the same tooltip line. Each piece picks its
 * texture file by slot. initElements builds the material once and queues four suppliers, one per
 * slot. Forge later injects each registered piece into its static holder by name.
 */
package eotw.item;

import eotw.EotwModElements;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DeveloperMegalabassItem extends EotwModElements.ModElement {
	/**
	 * Each of these four holders is filled by Forge with the item of the matching registry name
	 * and reads null until registration.
	 */
	@ObjectHolder("eotw:developer_nightowl_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:developer_nightowl_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:developer_nightowl_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:developer_nightowl_boots")
	public static final Item boots = null;

	public DeveloperMegalabassItem(EotwModElements instance) {
		super(instance, 856);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so any change here alters the
		// whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects from the array (feet 0, legs 1, chest 2, head 3). The
				// factor 0 still makes durability 0 for every slot; for example, the chest gives
				// 16 * 0 = 0.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points by the same index are feet 3, legs 5, chest 5 and head 3, which
				// gives 16 points when the full set is worn.
				return new int[]{3, 5, 5, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 16;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// An empty repair ingredient means no item can mend these pieces in an anvil.
				return Ingredient.field_193370_a;
			}

			// Only client rendering uses this name, so the method exists on the client side alone.
			// The pieces below return their own texture path instead.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "developer_nightowl";
			}

			public float func_200901_e() {
				// Toughness is 0, so protection comes from armor points only. Each piece adds 0.1
				// knockback resistance, 0.4 for the full set.
				return 0f;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// Passing null as the group hides the piece from creative tabs, and the following call
		// makes its dropped item immune to fire.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification."));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings read layer 2 and every other slot reads layer 1, so the helmet resolves
				// to ..._layer_1.png. The double underscore must match the texture file name.
				return "eotw:textures/models/armor/developer_nightowl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_nightowl_helmet"));
		// This piece is identical to the helmet apart from the slot and the registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification."));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_nightowl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_nightowl_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification."));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings slot the condition is true, so this piece loads the layer 2
				// texture.
				return "eotw:textures/models/armor/developer_nightowl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_nightowl_leggings"));
		// The boots fall to layer 1, like the helmet and chestplate.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification."));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_nightowl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_nightowl_boots"));
	}
}
