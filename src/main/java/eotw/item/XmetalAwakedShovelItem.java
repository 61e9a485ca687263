/*
 * Registers eotw:xmetal_awaked_shovel as a ShovelItem in the tools tab, repaired with one
 * XmetalIngotItem. It uses the same tier numbers as the xmetal axe, including 4 from
 * func_200925_d. A queued supplier builds it. It has no hit hook; its overrides add a two-line
 * fixed tooltip and a client-only method that returns true for any stack.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class XmetalAwakedShovelItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the item registered as "eotw:xmetal_awaked_shovel" here; it is null until
	 * registration completes.
	 */
	@ObjectHolder("eotw:xmetal_awaked_shovel")
	public static final Item block = null;
	public XmetalAwakedShovelItem(EotwModElements instance) {
		super(instance, 951);
	}

	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				return 4;
			}

			public int func_200927_e() {
				return 6;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(XmetalIngotItem.block, 1));
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("[Awaked]"));
				// The 18 is fixed text that repeats func_200928_b's 18f; it is not read from the
				// tier.
				list.add(new StringTextComponent("Efficiency: 18"));
			}

			// This override is present only on the client and returns true whatever stack it is
			// given.
			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("xmetal_awaked_shovel"));
	}
}
