/*
 * Registers eotw:xmetal_awaked_pickaxe as a PickaxeItem in the tools tab, repaired with one
 * XmetalIngotItem. Its tier returns 6 from func_200925_d, the highest of the xmetal set, with
 * 40000, 18f and 18f as the other values. A queued supplier builds it. Its overrides add four
 * fixed tooltip lines and a client-only method that returns true for every stack.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class XmetalAwakedPickaxeItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this with the item registered as "eotw:xmetal_awaked_pickaxe"; it stays null
	 * before registration.
	 */
	@ObjectHolder("eotw:xmetal_awaked_pickaxe")
	public static final Item block = null;
	public XmetalAwakedPickaxeItem(EotwModElements instance) {
		super(instance, 949);
	}

	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 40000;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 6;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(XmetalIngotItem.block, 1));
			}
		}, 1, -3.1f, new Item.Properties().func_200916_a(ToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("[Awaked]"));
				// The 6 and 18 here are hand-copied from func_200925_d and func_200928_b. They are
				// plain text, so a tier change leaves the tooltip stale until it is edited too.
				list.add(new StringTextComponent("Mining level: 6"));
				list.add(new StringTextComponent("Efficiency: 18"));
				list.add(new StringTextComponent("Can mine viechlorite ore"));
			}

			// Client-only override; it returns true for every stack.
			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("xmetal_awaked_pickaxe"));
	}
}
