/*
 * Gives set bonuses to a living entity whose four armor slots each hold the matching piece of this
 * set or any item tagged forge:armor/bonus/any. When the set is worn, fire on the wearer is put
 * out with a half-point heal, one 60-tick potion effect is applied and a particle is spawned. It
 * follows the awakened-set procedure but grants one effect instead of two, and it reads world and
 * entity from the dependency map.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.KnightoftheflameArmorItem;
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

public class KnightoftheflameSetArmorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies must be non-null. A key that is missing logs a warning, while a key
		// mapped to null returns without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure KnightoftheflameSetArmor!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure KnightoftheflameSetArmor!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Each slot passes with either its own set piece or a tagged item, and the first failing
		// slot ends the check. Non-living entities are compared using the empty stack for every
		// slot.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any")).func_230235_a_(
						(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
								: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.legs || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.body || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a)).func_77973_b()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() == KnightoftheflameArmorItem.helmet || ItemTags.func_199903_a()
								.func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_((((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a)).func_77973_b()))) {
			// Health becomes its current value plus 0.5, for example 9.0 to 9.5. This happens only
			// on a call made while the wearer is burning.
			if (entity.func_70027_ad()) {
				entity.func_70066_B();
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.5));
			}
			// The effect lasts 60 ticks at amplifier 0 and is neither ambient nor shown with
			// particles, so each call during wear extends it by another three seconds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 0, false, false));
			// The particle is placed at the wearer's position and moves straight up with velocity
			// (0, 1, 0).
			world.func_195594_a(ParticleDeadlandsParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()), 0, 1,
					0);
		}
	}
}
