/*
 * Puts out fire on an entity wearing the full set, where each of the feet, legs, chest and head
 * slots holds the matching piece or any item tagged forge:armor/bonus/any. Only the entity
 * dependency is needed. This procedure grants no heal, effect or particle, so wearing the set
 * changes nothing unless the wearer is burning when it is called.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.MoltensteelArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class MoltensteelSetArmorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call. The warning appears only when the key is absent from the
		// map, and a key mapped to null exits quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure MoltensteelSetArmor!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check accepts mixed pieces, so three set pieces plus tagged boots pass. Testing
		// stops at the first slot that fails. A non-living entity is checked against the empty
		// stack in every slot.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == MoltensteelArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any")).func_230235_a_(
						(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
								: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a).func_77973_b() == MoltensteelArmorItem.legs || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == MoltensteelArmorItem.body || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() == MoltensteelArmorItem.helmet || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a)).func_77973_b()))) {
			// Only a burning wearer is affected. A wearer that is not burning is left as it was.
			if (entity.func_70027_ad())
				entity.func_70066_B();
		}
	}
}
