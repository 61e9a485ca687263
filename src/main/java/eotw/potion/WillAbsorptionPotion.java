/*
 * Registers one harmful effect named will_absorption on the mod event bus. Forge then fills the
 * static holder with the registered instance, which the violite hit procedure reads to check,
 * stack and reapply the effect.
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
 * The "will absorption" of the violite weapons: a plain harmful effect whose level grows with each hit.
 */
@EotwModElements.ModElement.Tag
public class WillAbsorptionPotion extends EotwModElements.ModElement {
	/**
	 * Holds null until the effect registry event has run. The id must match the mod namespace and
	 * the registry name given in EffectCustom.
	 */
	@ObjectHolder("eotw:will_absorption")
	public static final Effect potion = null;

	public WillAbsorptionPotion(EotwModElements instance) {
		super(instance, 1341);
		// The bus calls registerEffect on this handler instance because it is registered as an
		// object.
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
			super(EffectType.HARMFUL, -10079335);
			setRegistryName("will_absorption");
		}
	}
}
