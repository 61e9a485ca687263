/*
 * When all four armor slots of an entity pass the set check, it calls func_195063_d with
 * Effects.field_76421_d on that entity. The test for each slot passes when the slot's item is the
 * matching FrostiteArmorItem piece or is in the "forge:armor/bonus/any" item tag, so tagged items
 * can fill any slot.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.FrostiteArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class FrostiteSetArmorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure FrostiteSetArmor!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slots are checked in the order feet, legs, chest, head, and the && chain stops at the
		// first slot that fails. A non-living entity reads ItemStack.field_190927_a for every
		// slot, so it passes only if that stack's item matches a piece or the tag. Example:
		// Frostite boots, legs and chest plus a tagged helmet pass; Frostite boots with an
		// untagged chestplate fail at the chest.
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b()) == FrostiteArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()) == FrostiteArmorItem.legs
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()) == FrostiteArmorItem.body
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()) == FrostiteArmorItem.helmet
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()))) {
			// Nothing is added or changed when the set is incomplete; the effect is only taken
			// away.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195063_d(Effects.field_76421_d);
			}
		}
	}
}
