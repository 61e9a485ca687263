/*
 * Registers one chest-slot armor item whose material tables are zero except for a 3 at slot index
 * 2. The material is an anonymous IArmorMaterial captured by the item supplier, which builds the
 * item only when called. While the item is worn, each tick passes the world and the player to
 * ChampionSetProcedure in a string-keyed map. The tooltip adds one fixed line, and the texture
 * path picks a layer by slot.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;
import eotw.procedures.ChampionSetProcedure;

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
public class ChampionArmorItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:champion_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:champion_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:champion_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:champion_armor_boots")
	public static final Item boots = null;
	public ChampionArmorItem(EotwModElements instance) {
		super(instance, 465);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplying by 0 yields 0 for every slot index from 0 to 3; an index outside
				// that range would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 gets 3 and the other three get 0.
				return new int[]{0, 0, 3, 0}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The name resolves under the minecraft namespace, and the registry is looked up
				// on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "champion_armor";
			}

			@Override
			public float func_200901_e() {
				return 1.0F;
			}

			@Override
			public float func_230304_f_() {
				return 0.1F;
			}
		};
		// Besides the group, the properties builder gets one more call with no arguments; the
		// registry path matches the chestplate holder above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, net.minecraft.world.World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Armor bonus: Passive recovery of health every 0.5 seconds."));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer_2, so when this item is drawn in the chest slot
				// the path ends in champion__layer_1.png.
				return "eotw:textures/models/armor/champion__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, net.minecraft.world.World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// World and entity are the only keys supplied, and a new map is built on every
				// tick.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				ChampionSetProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("champion_armor_chestplate"));
	}
}
