package eotw.procedures;

import eotw.EotwMod;
import eotw.potion.WillAbsorptionPotion;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

/**
 * Hit effect of the violite tools: a target already under "will absorption" takes its level + 1
 * as armour-bypassing damage, then the effect rises one level per hit, up to five (amplifier 4).
 */
public class VioliteSetToolsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure VioliteSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			LivingEntity _ent = (LivingEntity) entity;
			// This is read before the new effect is applied, so both the damage and the next level
			// come from the previous hit.
			EffectInstance _old = _ent.func_70660_b(WillAbsorptionPotion.potion);
			// For example, amplifier 2 deals 3 damage and becomes 3, and amplifier 4 deals 5 and
			// stays 4.
			if (_old != null)
				_ent.func_70097_a(new DamageSource("will absorption").func_76348_h(), _old.func_76458_c() + 1);
			// With no previous effect the level starts at amplifier 0 and no damage is dealt.
			_ent.func_195064_c(new EffectInstance(WillAbsorptionPotion.potion, 120, _old == null ? 0 : Math.min(_old.func_76458_c() + 1, 4)));
		}
	}

}
