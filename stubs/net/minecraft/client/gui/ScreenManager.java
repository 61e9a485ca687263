// Stand-in for the host's ScreenManager: the screen factory bound to each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/** Opens the screen bound to the type over a new container, as the server's open-window message does. */
	@SuppressWarnings("unchecked")
	public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title) {
		// A type with no factory throws NullPointerException here; the host logs a warning and
		// opens nothing.
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		ContainerScreen<T> screen = factory.create(type.func_221506_a(windowId, mc.field_71439_g.field_71071_by), mc.field_71439_g.field_71071_by, title);
		mc.field_71439_g.field_71070_bA = screen.func_212873_a_();
		mc.func_147108_a(screen);
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inv, ITextComponent title);
	}
}
