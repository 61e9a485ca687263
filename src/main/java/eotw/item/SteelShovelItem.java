/*
 * Defines the steel shovel, built the same way as the steel pickaxe. A ShovelItem subclass gets
 * its own anonymous tier with fixed stats and a steel-ingot repair ingredient, and adds one
 * tooltip line. initElements queues a supplier of the item rather than the item itself, and the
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
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class SteelShovelItem extends EotwModElements.ModElement {
    /**
     * Filled by Forge from the item registered as eotw:steel_shovel; it stays null before that.
     */
    @ObjectHolder("eotw:steel_shovel")
    public static final Item block = null;

    public SteelShovelItem(EotwModElements instance) {
        super(instance, 490);
    }

    @Override
    public void initElements() {
        // This tier repeats the pickaxe's numbers in a separate instance, so changing one tool's
        // stats leaves the other unchanged.
        elements.items.add(() -> new ShovelItem(new IItemTier() {

            public int func_200926_a() {
                return 355;
            }

            public float func_200928_b() {
                return 7F;
            }

            public float func_200929_c() {
                return 4.4F;
            }

            public int func_200925_d() {
                return 2;
            }

            public int func_200927_e() {
                return 14;
            }

            public Ingredient func_200924_f() {
                // Reads SteelIngotItem.block at call time, so that holder must already be
                // populated.
                return Ingredient.func_193369_a(new ItemStack((SteelIngotItem.block)));
            }
        }, 1f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // The 7 is hand-copied from the 7F that func_200928_b returns; nothing links the
                // two.
                list.add(new StringTextComponent("Efficiency: 7"));
            }
        }.setRegistryName("steel_shovel"));
    }
}
