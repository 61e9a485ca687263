/*
 * Sets a struck entity on fire, with the burn time chosen by two things: which of four blade items
 * was used and whether the attacker wears the full set. The full set means every slot holds the
 * matching piece or an item tagged forge:armor/bonus/any. Without the full set the burn is
 * shorter. With it the burn is longer, and the two strongest blades also deal fire damage scaled
 * to the target's current health. The entity, the attacker sourceentity and the itemstack all come
 * from the dependency map. The armor checked belongs to the attacker, while fire and damage go to
 * the target.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.KnightoftheflameArmorItem;
import eotw.item.KnightoftheflameBladeAwaked0Item;
import eotw.item.KnightoftheflameBladeAwaked1Item;
import eotw.item.KnightoftheflameBladeItem;
import eotw.item.KnightoftheflameBladeTrueItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class KnightoftheflameSetToolsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The three dependencies are checked in order, and the first null one stops the procedure.
		// A warning is logged only when that key is missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure KnightoftheflameSetTools!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure KnightoftheflameSetTools!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure KnightoftheflameSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Because && binds tighter than ||, this condition is true when at least one slot holds
		// neither its set piece nor a tagged item. It is the exact negation of the full-set test
		// below. For example, an attacker wearing helmet, chestplate and leggings with no boots
		// takes this branch.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() != KnightoftheflameArmorItem.boots && !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
						.func_230235_a_((((sourceentity instanceof LivingEntity)
								? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.FEET)
								: ItemStack.field_190927_a)).func_77973_b()))
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a).func_77973_b() != KnightoftheflameArmorItem.legs
						&& !ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a)).func_77973_b())
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() != KnightoftheflameArmorItem.body
						&& !ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a)).func_77973_b())
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() != KnightoftheflameArmorItem.helmet
						&& !ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a)).func_77973_b())) {
			// The argument to setFire is in seconds, giving burn times of 6, 8, 10 or 12 for the
			// four blades in order. An itemstack holding any other item sets no fire.
			if (itemstack.func_77973_b() == KnightoftheflameBladeItem.block) {
				entity.func_70015_d(6);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeAwaked0Item.block) {
				entity.func_70015_d(8);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeAwaked1Item.block) {
				entity.func_70015_d(10);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeTrueItem.block) {
				entity.func_70015_d(12);
			}
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.boots || ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
						.func_230235_a_((((sourceentity instanceof LivingEntity)
								? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.FEET)
								: ItemStack.field_190927_a)).func_77973_b()))
				&& (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.legs || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.body || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.helmet || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a)).func_77973_b()))) {
			// Reached when all four slots pass. Burn times rise to 12, 14, 16 or 20 seconds, each
			// above the partial-set time for the same blade.
			if (itemstack.func_77973_b() == KnightoftheflameBladeItem.block) {
				entity.func_70015_d(12);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeAwaked0Item.block) {
				entity.func_70015_d(14);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeAwaked1Item.block) {
				entity.func_70015_d(16);
				// The fire damage equals the target's current health divided by 100, so a target
				// at 40 health takes 0.4. setFire runs first, so the target is already burning
				// when the damage is dealt.
				entity.func_70097_a(DamageSource.field_76372_a,
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) / 100);
			} else if (itemstack.func_77973_b() == KnightoftheflameBladeTrueItem.block) {
				entity.func_70015_d(20);
				// The damage is twice the previous blade's share, so a target at 40 health takes
				// 40 / 100 * 2 = 0.8.
				entity.func_70097_a(DamageSource.field_76372_a,
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) / 100 * 2);
			}
		}
	}
}
