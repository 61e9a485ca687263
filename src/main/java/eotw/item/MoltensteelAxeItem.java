/*
 * Registers an axe in the tools tab. Its tier is repaired with the moltensteel block, and its
 * tooltip adds a fixed efficiency line below the vanilla lines.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.block.MoltensteelBlockBlock;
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
 * Moltensteel axe of the moltensteel set (read by its advancement): the numbers of the vanilla
 * diamond tier, repaired with the moltensteel block.
 */
@EotwModElements.ModElement.Tag
public class MoltensteelAxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:moltensteel_axe")
	public static final Item block = null;

	public MoltensteelAxeItem(EotwModElements instance) {
		super(instance, 1349);
	}

	@Override
	public void initElements() {
		// AxeItem adds the 5 passed below to the tier's 3, for 8 damage above the player's base.
		// The -3 speed modifier leaves 1 swing a second.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 1561;
			}

			@Override
			public float func_200928_b() {
				return 8f;
			}

			@Override
			public float func_200929_c() {
				return 3f;
			}

			@Override
			public int func_200925_d() {
				return 3;
			}

			@Override
			public int func_200927_e() {
				return 10;
			}

			@Override
			public Ingredient func_200924_f() {
				// The block's holder field is read at each call, so it yields the block as
				// registered, not a value fixed at start-up.
				return Ingredient.func_193369_a(new ItemStack(MoltensteelBlockBlock.block));
			}
		}, 5f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The 8 is written out by hand and does not follow the tier's mining speed, so
				// change both together.
				list.add(new StringTextComponent("Efficiency: 8"));
			}
		}.setRegistryName("moltensteel_axe"));
	}
}
