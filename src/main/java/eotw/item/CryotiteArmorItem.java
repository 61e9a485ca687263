/*
 * Registers a four-piece armor set (head, chest, legs and feet) built from one anonymous
 * IArmorMaterial. Each piece is added to the mod's item list as its own supplier, with a registry
 * path matching one of the four holders. All pieces share one tooltip line and a texture rule that
 * gives leggings layer 2 and the others layer 1. While a piece is worn, it passes the world, the
 * wearer's x, y, z and the wearer to CryotiteSetArmorProcedure each tick, so with all four pieces
 * on, the procedure runs four times per tick.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;
import eotw.procedures.CryotiteSetArmorProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class CryotiteArmorItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the registered item for each id into these fields; they hold null until
	 * registration has happened.
	 */
	@ObjectHolder("eotw:cryotite_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:cryotite_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:cryotite_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:cryotite_armor_boots")
	public static final Item boots = null;
	public CryotiteArmorItem(EotwModElements instance) {
		super(instance, 566);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The factor 45 scales the per-slot table: index 0 gives 13 × 45 = 585, index 1
				// gives 675, index 2 gives 720 and index 3 gives 495.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The per-slot values are 4, 6, 7 and 5 by index, which sum to 22 across the set.
				return new int[]{4, 6, 7, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up under the minecraft namespace on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"));
			}

			@Override
			public Ingredient func_200898_c() {
				// CryotiteIngotItem.block is read each time this runs rather than when the
				// material is created, so the ingredient reflects that field's value at call time.
				return Ingredient.func_193369_a(new ItemStack(CryotiteIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cryotite_armor";
			}

			@Override
			public float func_200901_e() {
				return 2.7F;
			}

			@Override
			public float func_230304_f_() {
				return 0.3F;
			}
		};
		// All four suppliers capture this same material instance, so any change to it affects
		// every piece.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Full armor bonus: Froze all enemy creatures in a certain radius."));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the helmet this yields cryotite__layer_1.png, because only a LEGS slot
				// switches the path to layer_2.
				return "eotw:textures/models/armor/cryotite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The coordinates are boxed into Double values alongside world and entity; they
				// are read fresh each tick, so the procedure sees the wearer's current position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CryotiteSetArmorProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cryotite_armor_helmet"));
		// The chest piece repeats the helmet's tooltip, texture rule and tick call with the same
		// material.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Full armor bonus: Froze all enemy creatures in a certain radius."));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/cryotite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The map has the same five keys as the helmet's, so the procedure cannot tell
				// which piece called it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CryotiteSetArmorProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cryotite_armor_chestplate"));
		// When drawn in the LEGS slot, this piece's texture rule returns cryotite__layer_2.png,
		// unlike the other three pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Full armor bonus: Froze all enemy creatures in a certain radius."));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/cryotite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CryotiteSetArmorProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cryotite_armor_leggings"));
		// The boots use layer_1 like the helmet and chest, since their slot is not LEGS.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Full armor bonus: Froze all enemy creatures in a certain radius."));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/cryotite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CryotiteSetArmorProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cryotite_armor_boots"));
	}
}
