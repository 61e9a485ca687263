/*
 * Registers a four-piece armor set that shares one inline IArmorMaterial built once in
 * initElements. Each of the four suppliers makes an ArmorItem for one slot with its own tooltip
 * lines and the same texture rule, and registers it under the id that the matching static
 * ObjectHolder field reads.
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
public class HerrscherOfSentienceArmorItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:herrscher_of_sentience_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:herrscher_of_sentience_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:herrscher_of_sentience_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:herrscher_of_sentience_armor_boots")
	public static final Item boots = null;

	public HerrscherOfSentienceArmorItem(EotwModElements instance) {
		super(instance, 711);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes the array, and the result is scaled by
				// 1000; index 1 gives 15 * 1000 = 15000. An index outside 0 to 3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1000;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// All four entries are 8, so every slot gets the same value.
				return new int[]{8, 8, 8, 8}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 8;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge registry by id each time this is called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.ambient"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Either feather item is accepted; their static ObjectHolder fields must already
				// be filled when this runs, or the stacks are built from null.
				return Ingredient.func_193369_a(new ItemStack(ForgottenFeatherItem.block),
						new ItemStack(ShatteredFeatherItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Only present on the client.
				return "herrscher_of_sentience_armor";
			}

			@Override
			public float func_200901_e() {
				return 8;
			}

			@Override
			public float func_230304_f_() {
				return 0.2f;
			}
		};
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_234689_a_()) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						// The custom line is appended after whatever super adds, so it appears
						// below the default tooltip.
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Deep in this boundless dream..."));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The texture depends on the slot argument, not on the item's own slot:
						// LEGS gives sentience__layer_2.png and every other slot gives
						// sentience__layer_1.png.
						return "eotw:textures/models/armor/sentience__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("herrscher_of_sentience_armor_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_234689_a_()) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("I gaze at my warped... Self."));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "eotw:textures/models/armor/sentience__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("herrscher_of_sentience_armor_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_234689_a_()) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("My past was nothing but a failure."));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "eotw:textures/models/armor/sentience__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("herrscher_of_sentience_armor_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_234689_a_()) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// Two separate tooltip lines are added in this order.
						list.add(new StringTextComponent("those i wanted to protect"));
						list.add(new StringTextComponent("All...Perished."));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "eotw:textures/models/armor/sentience__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("herrscher_of_sentience_armor_boots"));
	}
}
