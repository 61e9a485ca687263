/*
 * Registers a jade shovel from an inline IItemTier with the same values as the jade pickaxe,
 * repaired with JadeItem, with extra arguments 1f and -3f, placed in ToolsItemGroup. An anonymous
 * subclass adds one fixed tooltip line, and the item is registered under the id read by the
 * ObjectHolder field.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class JadeShovelItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:jade_shovel")
	public static final Item block = null;

	public JadeShovelItem(EotwModElements instance) {
		super(instance, 269);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 870;
			}

			@Override
			public float func_200928_b() {
				return 7f;
			}

			@Override
			public float func_200929_c() {
				return 3.9f;
			}

			@Override
			public int func_200925_d() {
				return 2;
			}

			@Override
			public int func_200927_e() {
				return 7;
			}

			@Override
			public Ingredient func_200924_f() {
				// JadeItem.block is read when the ingredient is built, so the jade item must be
				// registered first.
				return Ingredient.func_193369_a(new ItemStack(JadeItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Literal text matching the 7f from func_200928_b; it is not derived from the
				// tier, so it must be edited by hand if that value changes.
				list.add(new StringTextComponent("Efficiency: 7"));
			}
		}.setRegistryName("jade_shovel"));
	}
}
