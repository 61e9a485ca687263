/*
 * Registers one sword built from an inline IItemTier whose repair ingredient is either feather
 * item. It is given the extra arguments 3 and -3f, is placed in no item group, and is registered
 * under the id read by the static ObjectHolder field.
 */
package eotw.item;

import eotw.EotwModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class HerrscherOfSentienceBladeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:herrscher_of_sentience_blade")
	public static final Item block = null;

	public HerrscherOfSentienceBladeItem(EotwModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				// The returned values are fixed constants; this first one is 80000.
				return 80000;
			}

			@Override
			public float func_200928_b() {
				return 8;
			}

			@Override
			public float func_200929_c() {
				return 6;
			}

			@Override
			public int func_200925_d() {
				return 0;
			}

			@Override
			public int func_200927_e() {
				return 8;
			}

			@Override
			public Ingredient func_200924_f() {
				// The feather fields are read when this is called, so they must already hold their
				// registered items.
				return Ingredient.func_193369_a(new ItemStack(ForgottenFeatherItem.block),
						new ItemStack(ShatteredFeatherItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("herrscher_of_sentience_blade"));
	}
}
