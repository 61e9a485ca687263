/*
 * Registers eotw:violite_hammer as a PickaxeItem on an anonymous fixed-number tier, repaired with
 * one VioliteItem and listed in the weapons tab. Apart from its tier numbers, constructor
 * arguments, name and tab, it repeats the dagger's pattern. A queued supplier builds the item,
 * three fixed tooltip lines are appended after the base ones, and each hit hands the struck entity
 * to VioliteSetToolsProcedure.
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
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class VioliteHammerItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as "eotw:violite_hammer". It stays null
	 * before registration, and the id must stay in step with setRegistryName below.
	 */
	@ObjectHolder("eotw:violite_hammer")
	public static final Item block = null;
	public VioliteHammerItem(EotwModElements instance) {
		super(instance, 680);
	}

	public void initElements() {
		// The supplier delays construction, so VioliteItem.block is read only when the tier's
		// ingredient method runs, not while elements are being set up.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 230;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 7.5f;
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
		}, 1, -3.9f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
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
				// The super call runs before the procedure, and its boolean is returned unchanged
				// whatever the procedure does.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A fresh map is built on each hit and holds only the target under "entity";
					// the attacker is not passed.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					VioliteSetToolsProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("violite_hammer"));
	}
}
