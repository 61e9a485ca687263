/*
 * Registers eotw:violite_sword as a SwordItem on an anonymous fixed-number tier, repaired with one
 * VioliteItem and listed in the weapons tab. It differs from the dagger only in func_200929_c's
 * value, its constructor number, and its name. A queued supplier builds it, three fixed tooltip
 * lines follow the base ones, and every hit passes the struck entity to VioliteSetToolsProcedure.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.VioliteSetToolsProcedure;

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
public class VioliteSwordItem extends EotwModElements.ModElement {
	/**
	 * Filled by Forge with the item whose id is "eotw:violite_sword". It reads null until
	 * registration, so it is only usable after that point.
	 */
	@ObjectHolder("eotw:violite_sword")
	public static final Item block = null;
	public VioliteSwordItem(EotwModElements instance) {
		super(instance, 678);
	}

	public void initElements() {
		// The item is made when the supplier is invoked, which also postpones any use of
		// VioliteItem.block until the ingredient is requested.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 230;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 3.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 3;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(VioliteItem.block, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Bonus: On impact, it imposes the effect of \"will absorption\"."));
				list.add(new StringTextComponent("The effect can be applied up to 5 times."));
				list.add(new StringTextComponent(
						"Hitting an enemy with this effect will heal the player and deal additional damage to the entity."));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The super call runs first and its return value is passed back unchanged after
				// the procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Each hit builds a new one-entry map with the target under "entity"; no other
					// value from this method reaches the procedure.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					VioliteSetToolsProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("violite_sword"));
	}
}
