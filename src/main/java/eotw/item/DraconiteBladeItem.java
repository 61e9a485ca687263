/*
 * Registers a fire-immune draconite sword in the weapons tab. Its tier has no durability and no
 * repair ingredient. On every hit it passes both the struck target and the attacker to
 * DraconiteSetToolsProcedure. The queued supplier builds the item later, and Forge fills the
 * static holder with it by registry name.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.DraconiteSetToolsProcedure;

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
public class DraconiteBladeItem extends EotwModElements.ModElement {
	/**
	 * Forge places the registered item here by name. It is null until registration completes.
	 */
	@ObjectHolder("eotw:draconite_blade")
	public static final Item block = null;

	public DraconiteBladeItem(EotwModElements instance) {
		super(instance, 587);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// A use count of 0 means the sword has no durability and is never worn down by
				// hits.
				return 0;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				// The tier values here are efficiency 10, tier damage 7, harvest level 2 and
				// enchantability 10.
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Bonus: Swaps you and the opponent in places."));
				// This line is fixed text and must be updated by hand if the efficiency above
				// changes.
				list.add(new StringTextComponent("Efficiency: 10"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned unchanged. The procedure always runs
				// after it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// The map carries the target under "entity" and the attacker under "sourceentity".
				// The procedure needs both keys to act on the two entities.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				DraconiteSetToolsProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("draconite_blade"));
	}
}
