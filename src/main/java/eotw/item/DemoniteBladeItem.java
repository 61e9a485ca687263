/*
 * Registers a demonite sword in the weapons tab. Its stats come from an anonymous IItemTier, and
 * it adds fixed tooltip lines. Every hit forwards the struck entity to DemoniteSetToolsProcedure.
 * initElements only queues a supplier, so the item is built later, when that supplier is called.
 * Forge then fills the static holder with the registered item by its registry name.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.DemoniteSetToolsProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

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
public class DemoniteBladeItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the item registered under this name here. The field reads null until
	 * registration has run, so callers must not use it earlier.
	 */
	@ObjectHolder("eotw:demonite_blade")
	public static final Item block = null;

	public DemoniteBladeItem(EotwModElements instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		// The supplier defers construction. DemoniteIngotItem.block is therefore read only when
		// the repair ingredient is asked for, after that holder has been filled.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// The tier values in order are 1200 uses, efficiency 15, tier damage 8, harvest
				// level 1, enchantability 2, and demonite ingots as the repair ingredient.
				return 1200;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(DemoniteIngotItem.block));
			}
		}, 3, -3.1f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// These tooltip lines are fixed text and are not read from the tier. If the
				// efficiency above changes, this line must be edited to match.
				list.add(new StringTextComponent("Bonus: Deals additional damage to the enemy with 50% chance"));
				list.add(new StringTextComponent("Efficiency: 15"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass call wears the stack and supplies the return value. The procedure
				// then runs after it on every hit.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Builds a one-entry map whose key "entity" holds the struck target. The attacker
				// is not included, unlike the draconite blade.
				DemoniteSetToolsProcedure
						.executeProcedure(
								Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("demonite_blade"));
	}
}
