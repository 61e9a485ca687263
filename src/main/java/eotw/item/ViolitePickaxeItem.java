/*
 * Registers eotw:violite_pickaxe as a PickaxeItem in the tools tab, repaired with one VioliteItem.
 * Its tier returns 680 where the other violite items return 230. A queued supplier builds the
 * item. The tooltip adds two hand-written stat lines after the base ones, and each hit passes the
 * struck entity to VioliteSetToolsProcedure, the same procedure the weapons use.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;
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
public class ViolitePickaxeItem extends EotwModElements.ModElement {
	/**
	 * Forge injects the item registered as "eotw:violite_pickaxe" here; it is null until
	 * registration completes.
	 */
	@ObjectHolder("eotw:violite_pickaxe")
	public static final Item block = null;
	public ViolitePickaxeItem(EotwModElements instance) {
		super(instance, 681);
	}

	public void initElements() {
		// Adding a supplier rather than an instance means the anonymous tier and subclass are
		// created on demand by the elements list.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 680;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 1.4f;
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
		}, 1, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// These two lines are fixed text that repeat the 1 returned by func_200925_d and
				// the 5f returned by func_200928_b. They are not read from the tier, so a change
				// to either number must be copied here by hand.
				list.add(new StringTextComponent("Mining level: 1"));
				list.add(new StringTextComponent("Efficiency: 5"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is kept and returned after the procedure runs, so the procedure
				// only adds side effects to the hit.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the target goes into the map under "entity"; sourceentity is not passed
					// on.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					VioliteSetToolsProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("violite_pickaxe"));
	}
}
