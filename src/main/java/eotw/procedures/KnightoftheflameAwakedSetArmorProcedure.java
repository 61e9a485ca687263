/*
 * Grants bonuses to a living entity that wears a complete awakened set. Each of the four armor
 * slots must hold either the matching piece of this set or any item tagged forge:armor/bonus/any.
 * With the set worn, a burning wearer is put out and healed half a point, receives two short
 * potion effects and has one particle spawned at its position. The world and entity come from the
 * dependency map and nothing is stored between calls, so each call recomputes the check and
 * refreshes the effects.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.KnightoftheflameAwakedArmorItem;
import eotw.particle.ParticleDeadlandsParticle;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;

public class KnightoftheflameAwakedSetArmorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure. The warning is logged only when the key is absent, so
		// a key that is present but mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure KnightoftheflameAwakedSetArmor!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure KnightoftheflameAwakedSetArmor!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Slots are tested feet, legs, chest, head, and checking stops at the first slot that
		// fails. Pieces may be mixed, so tagged boots plus three set pieces still pass. A
		// non-living entity is tested against the empty stack in every slot.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any")).func_230235_a_(
						(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
								: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.legs || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.body || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameAwakedArmorItem.helmet || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a)).func_77973_b()))) {
			// The heal happens only while the wearer is burning. It sets health to the current
			// value plus 0.5, so 14.0 becomes 14.5.
			if (entity.func_70027_ad()) {
				entity.func_70066_B();
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.5));
			}
			// Each effect lasts 60 ticks, which is three seconds at 20 ticks per second. Amplifier
			// 0 is level one, and the two false flags make the effect non-ambient and hide its
			// particles. A later call refreshes the effect before it runs out.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 0, false, false));
			// One particle is spawned at the entity's x, y, z position with velocity (0, 1, 0), so
			// it rises straight up.
			world.func_195594_a(ParticleDeadlandsParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()), 0, 1,
					0);
		}
	}
}
