/*
 * Registers the viechlorite pickaxe, a PickaxeItem on an anonymous tier with a viechlorite-ingot
 * repair ingredient, and adds three tooltip lines. This is the only viechlorite tool here whose
 * func_200925_d returns 6 instead of 1. initElements queues a supplier for the item, and the
 * static holder exposes the registered instance.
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
public class ViechloritePickaxeItem extends EotwModElements.ModElement {
    /**
     * Filled by Forge from the item registered as eotw:viechlorite_pickaxe; it reads null before
     * registration.
     */
    @ObjectHolder("eotw:viechlorite_pickaxe")
    public static final Item block = null;
    public ViechloritePickaxeItem(EotwModElements instance) {
        super(instance, 898);
    }

    @Override
    public void initElements() {
        // Nothing is constructed here; the lambda runs later, when elements.items is drained.
        elements.items.add(() -> new PickaxeItem(new IItemTier() {

            public int func_200926_a() {
                return 5581;
            }

            public float func_200928_b() {
                return 16.5F;
            }

            public float func_200929_c() {
                return 11F;
            }

            public int func_200925_d() {
                // 6 here against 1 in the axe, blade, hoe and shovel tiers; the first tooltip line
                // repeats it.
                return 6;
            }

            public int func_200927_e() {
                return 2;
            }

            public Ingredient func_200924_f() {
                // ViechloriteIngotItem.block is read per call and must already be filled.
                return Ingredient.func_193369_a(new ItemStack(ViechloriteIngotItem.block));
            }
        }, 1, -3.2f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // All three lines are fixed strings; the first two must be edited by hand whenever
                // the 6 or the 16.5F in the tier changes.
                list.add(new StringTextComponent("Mining level: 6"));
                list.add(new StringTextComponent("Efficiency: 16.5"));
                list.add(new StringTextComponent("Can mine viechlorite ore"));
            }
        }.setRegistryName("viechlorite_pickaxe"));
    }
}
