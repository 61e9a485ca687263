/*
 * Registers four frostite armour pieces that share one anonymous IArmorMaterial built in
 * initElements. Each piece comes from piece, an ArmorItem in the armour tab that picks its texture
 * path by slot. On onArmorTick it hands the wearer, under the key entity only, to
 * FrostiteSetArmorProcedure. Forge fills the four static fields from the matching registry names.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;
import eotw.procedures.FrostiteSetArmorProcedure;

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
public class FrostiteArmorItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:frostite_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:frostite_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:frostite_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:frostite_armor_boots")
	public static final Item boots = null;
	public FrostiteArmorItem(EotwModElements instance) {
		super(instance, 1501);
	}

	@Override
	public void initElements() {
		// No numbers for this set stand in the files: these are the vanilla iron armour's.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks from {13, 15, 16, 11}, times 15, so indexes
				// 0 to 3 give 195, 225, 240 and 165. Any other index throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index into its own table, with no multiplier, so the same 0 to 3
				// limit applies.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Builds a fresh Ingredient from FrostiteItem.block on each call, so the injected
				// item is read when asked for rather than when the material is made.
				return Ingredient.func_193369_a(new ItemStack(FrostiteItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "frostite_armor";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// Each supplier calls piece anew, but all four capture the same armormaterial instance.
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.HEAD).setRegistryName("frostite_armor_helmet"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.CHEST).setRegistryName("frostite_armor_chestplate"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.LEGS).setRegistryName("frostite_armor_leggings"));
		elements.items.add(() -> piece(armormaterial, EquipmentSlotType.FEET).setRegistryName("frostite_armor_boots"));
	}

	private static Item piece(IArmorMaterial armormaterial, EquipmentSlotType slot) {
		return new ArmorItem(armormaterial, slot, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Legs resolve to eotw:textures/models/armor/frostite__layer_2.png and every other
				// slot to layer_1. The double underscore is part of the file name.
				return "eotw:textures/models/armor/frostite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// A new map is made on every tick, and world and itemstack are not put in it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FrostiteSetArmorProcedure.executeProcedure($_dependencies);
			}
		};
	}
}
