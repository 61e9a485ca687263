/*
 * Registers eotw:willofgods_blade as a SwordItem in the weapons tab, repaired with one IchorItem.
 * Its tier numbers are far above the violite items': 4200, 15f, 10.5f and 15. It also calls
 * func_234689_a_ on its properties. A queued supplier builds it. The tooltip adds one fixed line,
 * and each hit hands the struck entity to WillOfGodsSetBladeProcedure.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.WillOfGodsSetBladeProcedure;

import java.util.List;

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
public class WillofgodsBladeItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the item registered as "eotw:willofgods_blade"; the id must match
	 * setRegistryName below, or the field stays null.
	 */
	@ObjectHolder("eotw:willofgods_blade")
	public static final Item block = null;
	public WillofgodsBladeItem(EotwModElements instance) {
		super(instance, 274);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4200;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 10.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(IchorItem.block, 1));
			}
		}, 3, -2.9f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// This text describes the bonus, but the bonus is computed in
				// WillOfGodsSetBladeProcedure, so the wording must be kept in step with that
				// procedure by hand.
				list.add(new StringTextComponent(
						"Will of Gods bonus: Deals additional damage (0-10) with a chance of 10%"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base hit result is taken first and returned unchanged after the procedure
				// runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// The procedure receives only the struck entity, under "entity"; the attacker
					// is not included.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					WillOfGodsSetBladeProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("willofgods_blade"));
	}
}
