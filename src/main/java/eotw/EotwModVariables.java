/*
 * Gives every player entity a capability holding one double, player_mining_level, and saves it as
 * NBT. On common setup the capability is registered with PlayerVariablesStorage and a
 * PlayerVariables factory, which fills PLAYER_VARIABLES_CAPABILITY. For each
 * AttachCapabilitiesEvent on an entity, onAttachCapabilities attaches a fresh
 * PlayerVariablesProvider, but only to players. Each provider serves its single instance for this
 * capability and routes saving and loading through the storage.
 */
package eotw;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Per-player variables, kept in a capability that every player carries.
 */
public class EotwModVariables {
	/**
	 * This stays null until Forge injects the capability, which happens once init has registered
	 * it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public EotwModVariables(EotwModElements elements) {
		// EotwModElements puts this object on the Forge bus; adding it to the mod bus here lets it
		// also receive the setup event.
		net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("eotw", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("player_mining_level", instance.player_mining_level);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The tag must be a CompoundNBT, as writeNBT produces, and the value is read back from
			// the same key it was written under.
			instance.player_mining_level = ((CompoundNBT) inbt).func_74769_h("player_mining_level");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * This needs the capability to be registered already, since the static field is null
		 * before that.
		 */
		private final PlayerVariables instance = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance, null, nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * A new player starts at 0 until loaded NBT replaces the value.
		 */
		public double player_mining_level = 0;
	}
}
