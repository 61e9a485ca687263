/*
 * Registers a sword under the id knightoftheflame_blade_true in the weapons tab, with the same
 * tier numbers as the awaked blade. Every hit on a living entity runs the knightoftheflame set
 * procedure with the target, the attacker and the stack.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.KnightoftheflameSetToolsProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class KnightoftheflameBladeTrueItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge fills it from the item registry after registration.
	 */
	@ObjectHolder("eotw:knightoftheflame_blade_true")
	public static final Item block = null;

	public KnightoftheflameBladeTrueItem(EotwModElements instance) {
		super(instance, 1509);
	}

	@Override
	public void initElements() {
		// No numbers for this blade stand in the files: these are the vanilla netherite sword's.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			// SwordItem adds the 3 passed below to this 4, for 7 damage above the player's base at
			// 1.6 swings a second.
			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			// With an empty ingredient, no item repairs this blade in an anvil.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The stack loses one durability here, before the procedure receives it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("itemstack", itemstack);
				KnightoftheflameSetToolsProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("knightoftheflame_blade_true"));
	}
}
