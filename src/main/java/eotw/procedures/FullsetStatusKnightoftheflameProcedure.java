/*
 * Returns whether an entity counts as wearing a full Knight of the Flame set. Each slot accepts
 * three items: the KnightoftheflameArmorItem piece, the KnightoftheflameAwakedArmorItem piece, or
 * any item in the "forge:armor/bonus/any" tag. Normal and awakened pieces can be mixed freely.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.KnightoftheflameArmorItem;
import eotw.item.KnightoftheflameAwakedArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class FullsetStatusKnightoftheflameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing or null entity returns false, so an unknown wearer is treated as not
			// wearing the set.
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure FullsetStatusKnightoftheflame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Checks run feet, legs, chest, head, and the first slot with none of its three items ends
		// the check with false. For each slot, the normal piece is compared first, then the
		// awakened piece, then the tag lookup. Example: awakened boots, normal leggings, awakened
		// chestplate and a tagged helmet give true. A non-living entity is judged on
		// ItemStack.field_190927_a in every slot.
		return ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()) == KnightoftheflameArmorItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()) == KnightoftheflameArmorItem.legs

						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.legs
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()) == KnightoftheflameArmorItem.body

						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.body
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()) == KnightoftheflameArmorItem.helmet
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.helmet
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())));
	}
}
