/*
 * Registers a jade pickaxe from an inline IItemTier, repaired with JadeItem, with extra arguments
 * 1 and -3f, placed in ToolsItemGroup. An anonymous subclass appends two fixed tooltip lines, and
 * the item is registered under the id read by the ObjectHolder field.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class JadePickaxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:jade_pickaxe")
	public static final Item block = null;

	public JadePickaxeItem(EotwModElements instance) {
		super(instance, 267);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// Lower than the 6f the jade axe returns here.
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
				return Ingredient.func_193369_a(new ItemStack(JadeItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Both lines are literal text; the 2 matches func_200925_d and the 7 matches
				// func_200928_b, but neither is read from the tier, so both must be edited by hand
				// if the tier changes.
				list.add(new StringTextComponent("Mining level: 2"));
				list.add(new StringTextComponent("Efficiency: 7"));
			}
		}.setRegistryName("jade_pickaxe"));
	}
}
