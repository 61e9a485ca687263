/*
 * Registers a fire-immune sword that appears in no creative tab. It has no durability, 14 tier
 * damage and an empty repair ingredient, and shows one colored tooltip line. The item is built
 * later by the queued supplier, and Forge fills the static holder with it by registry name.
 */
package eotw.item;

import eotw.EotwModElements;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DeveloperMegalabassBladeItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this with the item registered under this name. Until then it stays null.
	 */
	@ObjectHolder("eotw:developer_nightowl_blade")
	public static final Item block = null;

	public DeveloperMegalabassBladeItem(EotwModElements instance) {
		super(instance, 858);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// A use count of 0 leaves the sword with no durability, so hits never wear it
				// down.
				return 0;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 14f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				// Enchantability 16 together with an empty repair ingredient means the sword can
				// be enchanted but nothing repairs it in an anvil.
				return 16;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.95f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Each section-sign code sets the color of the text that follows it. The code is
				// repeated before every segment so each segment keeps that color.
				list.add(new StringTextComponent("\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification."));
			}
		}.setRegistryName("developer_nightowl_blade"));
	}
}
