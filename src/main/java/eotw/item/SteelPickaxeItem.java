/*
 * Defines the steel pickaxe: an anonymous tier supplies fixed stats and a steel-ingot repair
 * ingredient to a PickaxeItem subclass that adds two tooltip lines. initElements does not build
 * the item; it queues a supplier for it on the shared elements.items list. The static holder field
 * is how other code reaches the registered instance.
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
public class SteelPickaxeItem extends EotwModElements.ModElement {
    /**
     * Forge injects the item registered as eotw:steel_pickaxe into this final field, so it reads
     * null until registration has run.
     */
    @ObjectHolder("eotw:steel_pickaxe")
    public static final Item block = null;

    public SteelPickaxeItem(EotwModElements instance) {
        super(instance, 488);
    }

    @Override
    public void initElements() {
        // Only a lambda is stored, so neither the tier nor the item exists until elements.items is
        // drained. The path passed to setRegistryName must stay steel_pickaxe, or the holder above
        // is never filled.
        elements.items.add(() -> new PickaxeItem(new IItemTier() {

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
                // SteelIngotItem.block is read each time this runs, not when the tier is created,
                // so it depends on that holder being filled by then.
                return Ingredient.func_193369_a(new ItemStack((SteelIngotItem.block)));
            }
        }, 1, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                // Calling super first keeps the base tooltip lines ahead of the two added below.
                super.func_77624_a(itemstack, world, list, flag);
                // These strings are typed by hand to echo the 2 from func_200925_d and the 7F from
                // func_200928_b, so edit them together with those values.
                list.add(new StringTextComponent("Mining level: 2"));
                list.add(new StringTextComponent("Efficiency: 7"));
            }
        }.setRegistryName("steel_pickaxe"));
    }
}
