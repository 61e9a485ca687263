// Stand-in for the host's NetworkEvent: only the members this mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			// The channel runs in process: the work runs at once, on the server side.
			work.run();
		}

		// The channel runs in process: a packet is handled once its handler returns.
		public void setPacketHandled(boolean handled) {
		}
	}
}
