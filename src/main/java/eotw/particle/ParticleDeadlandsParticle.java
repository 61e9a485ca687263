package eotw.particle;

import eotw.EotwModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class ParticleDeadlandsParticle extends EotwModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);
	public ParticleDeadlandsParticle(EotwModElements instance) {
		super(instance, 1505);
		// Registering this instance puts registerParticleType on the mod bus. Without it the
		// particle type never enters the registry.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The name has no namespace, so it is registered under the active mod's namespace.
		event.getRegistry().register(particle.setRegistryName("particle_deadlands"));
	}
}
