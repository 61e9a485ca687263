/*
 * Registers one AxeItem in the tools tab, built on an anonymous IItemTier whose methods return
 * fixed constants. Its Ingredient is rebuilt from FrostiteItem.block on each call. The subclass
 * only extends the tooltip: the parent fills the list first, then one fixed line is appended.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Frostite axe of the frostite set (read by its advancement): the numbers of the vanilla
 * iron tier, repaired with frostite.
 */
@EotwModElements.ModElement.Tag
public class FrostiteAxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:frostite_axe")
	public static final Item block = null;

	public FrostiteAxeItem(EotwModElements instance) {
		super(instance, 1345);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 250;
			}

			@Override
			public float func_200928_b() {
				return 6f;
			}

			@Override
			public float func_200929_c() {
				return 2f;
			}

			@Override
			public int func_200925_d() {
				return 2;
			}

			@Override
			public int func_200927_e() {
				return 14;
			}

			@Override
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FrostiteItem.block));
			}
		}, 6f, -3.1f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The text is fixed and not read from func_200928_b, so changing the tier's 6f
				// leaves the tooltip still saying 6.
				list.add(new StringTextComponent("Efficiency: 6"));
			}
		}.setRegistryName("frostite_axe"));
	}
}
