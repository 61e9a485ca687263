/*
 * Registers a demonite pickaxe in the tools tab. It uses the same tier numbers as the demonite
 * sword except for harvest level 3, and it adds fixed tooltip lines. Every hit hands the struck
 * entity to DemoniteSetToolsProcedure. initElements queues a supplier that builds the item later.
 * Forge then injects the registered item into the static holder by name.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;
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
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DemonitePickaxeItem extends EotwModElements.ModElement {
	/**
	 * Filled by Forge with the item registered under this name. It is null before registration.
	 */
	@ObjectHolder("eotw:demonite_pickaxe")
	public static final Item block = null;

	public DemonitePickaxeItem(EotwModElements instance) {
		super(instance, 198);
	}

	@Override
	public void initElements() {
		// Deferring construction in the supplier means DemoniteIngotItem.block is read only when
		// the repair ingredient is requested, after its holder is set.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				// A harvest level of 3 lets the pickaxe mine blocks that need level 3 or lower.
				// The tooltip's "Mining level: 3" line repeats this value by hand.
				return 3;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(DemoniteIngotItem.block));
			}
		}, 1, -3.3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Bonus: Deals additional damage to the enemy with 50% chance"));
				// Both stat lines are hard-coded. They must be kept equal to the harvest level and
				// efficiency in the tier above.
				list.add(new StringTextComponent("Mining level: 3"));
				list.add(new StringTextComponent("Efficiency: 15"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass call wears the stack and provides the return value. The procedure
				// runs afterward on every hit.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Passes only the target, under the key "entity", in a freshly built single-entry
				// map.
				DemoniteSetToolsProcedure
						.executeProcedure(
								Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("demonite_pickaxe"));
	}
}
