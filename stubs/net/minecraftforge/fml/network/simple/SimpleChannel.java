// Stand-in for the host's SimpleChannel: an in-process channel, messages go through a PacketBuffer.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	/** The server player of the in-process connection: the one whose client sends to the server. */
	public static ServerPlayerEntity connectedPlayer;
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	private static class Message<M> {
		final int index;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Message(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.values().stream().anyMatch(m -> m.index == index))
			throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		registered.encoder.accept(message, buffer);
		M received = registered.decoder.apply(buffer);
		// Unlike Forge, which sends the packet and handles it later on the server thread, the
		// handler runs at once on the calling thread, with connectedPlayer (null if unset) as
		// sender.
		NetworkEvent.Context context = new NetworkEvent.Context(connectedPlayer);
		registered.handler.accept(received, () -> context);
	}
}
