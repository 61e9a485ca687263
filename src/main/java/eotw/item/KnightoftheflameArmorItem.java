/*
 * Registers the four knightoftheflame armour pieces, all sharing one anonymous IArmorMaterial.
 * piece makes each one an ArmorItem in the armour tab that chooses its texture by slot. On
 * onArmorTick it gives both world and wearer to KnightoftheflameSetArmorProcedure. The static
 * fields receive the registered items through Forge's ObjectHolder injection.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;
import eotw.procedures.KnightoftheflameSetArmorProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class KnightoftheflameArmorItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:knightoftheflame_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:knightoftheflame_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:knightoftheflame_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:knightoftheflame_armor_boots")
	public static final Item boots = null;
	public KnightoftheflameArmorItem(EotwModElements instance) {
		super(instance, 1503);
	}

	@Override
	public void initElements() {
		// No numbers for this set stand in the files: these are the vanilla netherite armour's.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The func_188454_b index picks from {13, 15, 16, 11}, times 37, giving 481, 555,
				// 592 and 407 for indexes 0 to 3. Any other index throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 37;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index rule, with no multiplier.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// Returns the static Ingredient.field_193370_a rather than building one from an
				// item, unlike the frostite material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "knightoftheflame_armor";
			}

			public float func_200901_e() {
				// The two float methods give 3 and 0.1 here, where the frostite material gives 0
				// for both.
				return 3F;
			}

			public float func_230304_f_() {
				return 0.1F;
			}
		};
		// All four suppliers capture the same armormaterial, so a change to it reaches every
		// piece.
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.HEAD).setRegistryName("knightoftheflame_armor_helmet"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.CHEST).setRegistryName("knightoftheflame_armor_chestplate"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.LEGS).setRegistryName("knightoftheflame_armor_leggings"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.FEET).setRegistryName("knightoftheflame_armor_boots"));
	}

	private static Item piece(IArmorMaterial armormaterial, EquipmentSlotType slot) {
		return new ArmorItem(armormaterial, slot, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Legs resolve to eotw:textures/models/armor/knightoftheflame__layer_2.png and
				// every other slot to layer_1.
				return "eotw:textures/models/armor/knightoftheflame__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// A fresh map is made each tick with the keys world and entity, and the stack
				// itself is not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				KnightoftheflameSetArmorProcedure.executeProcedure($_dependencies);
			}
		};
	}
}
