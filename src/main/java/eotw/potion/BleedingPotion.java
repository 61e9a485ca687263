/*
 * Registers one harmful effect named bleeding on the mod event bus. Forge then writes the
 * registered instance into the static holder, which other code reads, as the hit procedure does
 * when it checks and applies it.
 */
package eotw.potion;

import eotw.EotwModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The bleeding of the Vampire Lord blade: a plain harmful effect.
 */
@EotwModElements.ModElement.Tag
public class BleedingPotion extends EotwModElements.ModElement {
	/**
	 * Holds null until the effect registry event has run, so any read before that gets null. The
	 * id must be the mod namespace plus the registry name set in EffectCustom.
	 */
	@ObjectHolder("eotw:bleeding")
	public static final Effect potion = null;

	public BleedingPotion(EotwModElements instance) {
		super(instance, 1342);
		// The handler is a separate object subscribed by instance, so its non-static method is the
		// one the bus calls.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the effect's colour as a packed int.
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("bleeding");
		}
	}
}
