/*
 * Reads the world, x, y, z and the entity from the dependency map in that order, returning at the
 * first absent one. It then tests the four armour slots through worn. Only when every slot passes
 * does it slow the monsters found in a box around the given point, skipping the wearer.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.CryotiteArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * With a full cryotite set, every other living monster within 8 blocks gets Slowness V.
 */
public class CryotiteSetArmorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure CryotiteSetArmor!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure CryotiteSetArmor!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure CryotiteSetArmor!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure CryotiteSetArmor!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure CryotiteSetArmor!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as an Integer, which is unboxed and widened to double, or as a
		// Double. Any other boxed type, such as a Float, throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each slot must hold its cryotite piece or an item tagged forge:armor/bonus/any.
		if (worn(entity, EquipmentSlotType.FEET, CryotiteArmorItem.boots) && worn(entity, EquipmentSlotType.LEGS, CryotiteArmorItem.legs)
				&& worn(entity, EquipmentSlotType.CHEST, CryotiteArmorItem.body) && worn(entity, EquipmentSlotType.HEAD, CryotiteArmorItem.helmet)) {
			// The box runs from 8 below to 8 above each coordinate, so x = 100 covers 92 to 108.
			// It is a cube, so its corners lie about 13.9 blocks from the centre. A null predicate
			// accepts every entity of the class.
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8), null)) {
				// The wearer is excluded by identity. The classification comes from the entity's
				// type, so only types classed as MONSTER are slowed for 120 ticks at amplifier 4,
				// with no particles.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && entityiterator.func_200600_R().func_220339_d() == EntityClassification.MONSTER)
					((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 4, false, false));
			}
		}
	}

	/**
	 * Returns true when the slot holds the given piece or an item in the forge:armor/bonus/any
	 * tag. A non-living entity is read as holding the empty stack, so it passes only if that tag
	 * contains the empty stack's item.
	 */
	private static boolean worn(Entity entity, EquipmentSlotType slot, Item piece) {
		Item item = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(slot) : ItemStack.field_190927_a).func_77973_b();
		// The tag is looked up again on every call, so each set check does up to four lookups; the
		// && chain stops at the first slot that fails.
		return item == piece || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any")).func_230235_a_(item);
	}
}
