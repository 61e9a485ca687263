/*
 * Registers a four-piece armor set built from one shared anonymous IArmorMaterial. Every piece is
 * fire-immune, absent from creative tabs and shows two fixed tooltip lines. Each piece chooses its
 * texture layer by slot. initElements creates the material once and then queues one supplier per
 * slot. Forge fills the four static holders with the registered items by name afterward.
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
public class DeveloperMrFrozenItem extends EotwModElements.ModElement {
	/**
	 * Forge sets each of these holders to the item with the matching registry name. They read null
	 * until then.
	 */
	@ObjectHolder("eotw:developer_quietfox_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:developer_quietfox_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:developer_quietfox_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:developer_quietfox_boots")
	public static final Item boots = null;

	public DeveloperMrFrozenItem(EotwModElements instance) {
		super(instance, 857);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material object, so edits here change the whole set at
		// once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexing by slot (feet 0, legs 1, chest 2, head 3) picks a base value, but
				// multiplying by 0 makes durability 0 everywhere; for example, the legs give 15 *
				// 0 = 0.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points are 3 for the feet, 5 for the legs, 5 for the chest and 3 for the
				// head, 16 in total for the full set.
				return new int[]{3, 5, 5, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 16;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Returning the empty ingredient means no anvil repair material exists for these
				// pieces.
				return Ingredient.field_193370_a;
			}

			// Restricted to the client because only rendering reads this name. The texture path
			// itself comes from getArmorTexture below.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "developer_quietfox";
			}

			public float func_200901_e() {
				// Toughness is 0. Knockback resistance is 0.1 for each piece worn, so a full set
				// gives 0.4.
				return 0f;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// A null group keeps the piece out of every creative tab, and the next call makes its
		// dropped item survive fire.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("probably"));
				list.add(new StringTextComponent("thanks?"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings map to layer 2 and all other slots to layer 1, so the helmet loads
				// ..._layer_1.png. The double underscore must match the file on disk.
				return "eotw:textures/models/armor/developer_quietfox__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_quietfox_helmet"));
		// This piece matches the helmet except for the slot and the registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("probably"));
				list.add(new StringTextComponent("thanks?"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_quietfox__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_quietfox_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("probably"));
				list.add(new StringTextComponent("thanks?"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings slot the condition holds, so the layer 2 texture is used.
				return "eotw:textures/models/armor/developer_quietfox__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_quietfox_leggings"));
		// The boots take layer 1, the same as the helmet and chestplate.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("probably"));
				list.add(new StringTextComponent("thanks?"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_quietfox__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_quietfox_boots"));
	}
}
