/*
 * Registers the item eotw:violite_dagger as a SwordItem built on an anonymous IItemTier of fixed
 * numbers, repaired with one VioliteItem. initElements queues a supplier that builds this
 * SwordItem subclass. The subclass adds three fixed tooltip lines and, on every hit, passes the
 * struck entity to VioliteSetToolsProcedure in a one-entry map. Forge later fills the static field
 * under the same id.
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
public class VioliteDaggerItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the registered item here by the id "eotw:violite_dagger". It reads null until
	 * registration has run, and this id must equal the mod namespace plus the name given to
	 * setRegistryName below.
	 */
	@ObjectHolder("eotw:violite_dagger")
	public static final Item block = null;
	public VioliteDaggerItem(EotwModElements instance) {
		super(instance, 679);
	}

	public void initElements() {
		// Only a supplier is added, so the item, its tier and its overrides are built when the
		// elements list calls it, not when initElements runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 230;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 0.5f;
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
				// Super runs first and its result is returned as is, so the procedure can act on
				// the target but cannot change what this method returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// The map's single key "entity" is the only input passed on from here;
					// sourceentity, the itemstack and the computed coordinates are not included.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					VioliteSetToolsProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("violite_dagger"));
	}
}
