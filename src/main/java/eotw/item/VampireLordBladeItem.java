/*
 * Registers the vampire lord blade, a SwordItem built on an anonymous tier, with three tooltip
 * lines and a hit hook. On every hit the hook passes the struck entity and the attacker to
 * VampireLordSetToolsProcedure in a string-keyed map. The base hit result is returned unchanged.
 * The item class itself does no more than forward those two entities, so any bleeding or healing
 * effect has to come from the procedure. The static holder exposes the registered instance.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.VampireLordSetToolsProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class VampireLordBladeItem extends EotwModElements.ModElement {
    /**
     * Forge fills this with the item registered as eotw:vampire_lord_blade; it reads null before
     * that.
     */
    @ObjectHolder("eotw:vampire_lord_blade")
    public static final Item block = null;

    public VampireLordBladeItem(EotwModElements instance) {
        super(instance, 955);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new SwordItem(new IItemTier() {

            public int func_200926_a() {
                return 3210;
            }

            public float func_200928_b() {
                return 5F;
            }

            public float func_200929_c() {
                return 4.8F;
            }

            public int func_200925_d() {
                return 1;
            }

            public int func_200927_e() {
                return 6;
            }

            public Ingredient func_200924_f() {
                // Uses the shared Ingredient.field_193370_a constant instead of an ingot stack,
                // unlike the other tiers in this package.
                return Ingredient.field_193370_a;
            }
        }, 3, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("Bonus: Introduces bleeding on impact."));
                list.add(new StringTextComponent("Enemies with bleeding on repeated impact restore your health points"));
                // The 5 repeats the 5F returned by func_200928_b and must be kept in step with it
                // by hand.
                list.add(new StringTextComponent("Efficiency: 5"));
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
                // The super result is taken first and returned at the end, so nothing the
                // procedure does can change what the hit reports.
                boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                World world = entity.field_70170_p;
                {
                    // A fresh map is built for every hit. The procedure receives only the two
                    // entries put here, under the keys "entity" and "sourceentity".
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("sourceentity", sourceentity);
                    VampireLordSetToolsProcedure.executeProcedure($_dependencies);
                }
                return retval;
            }
        }.setRegistryName("vampire_lord_blade"));
    }
}
