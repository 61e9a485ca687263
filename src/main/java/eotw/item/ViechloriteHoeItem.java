/*
 * Registers the viechlorite hoe: a HoeItem built on its own anonymous tier, with fixed stats and a
 * viechlorite-ingot repair ingredient, that adds one tooltip line. initElements only queues a
 * supplier on elements.items, and the static holder exposes the registered hoe once Forge has
 * injected it.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class ViechloriteHoeItem extends EotwModElements.ModElement {
    /**
     * Remains null until Forge injects the item registered as eotw:viechlorite_hoe.
     */
    @ObjectHolder("eotw:viechlorite_hoe")
    public static final Item block = null;

    public ViechloriteHoeItem(EotwModElements instance) {
        super(instance, 901);
    }

    @Override
    public void initElements() {
        // The construction arguments are 0 and -3.2f, where the axe passes 1f and -3.4f; the tier
        // values repeat the shovel's.
        elements.items.add(() -> new HoeItem(new IItemTier() {

            public int func_200926_a() {
                return 5581;
            }

            public float func_200928_b() {
                return 16.5F;
            }

            public float func_200929_c() {
                // 11F, shared with the pickaxe and shovel; the axe and blade use higher values.
                return 11F;
            }

            public int func_200925_d() {
                return 1;
            }

            public int func_200927_e() {
                return 2;
            }

            public Ingredient func_200924_f() {
                // Reads the ingot holder at call time, so it needs registration to have completed.
                return Ingredient.func_193369_a(new ItemStack((ViechloriteIngotItem.block)));
            }
        }, 0, -3.2f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // A fixed string mirroring the 16.5F from func_200928_b.
                list.add(new StringTextComponent("Efficiency: 16.5"));
            }

        }.setRegistryName("viechlorite_hoe"));
    }
}
