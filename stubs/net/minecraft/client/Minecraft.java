// Stand-in for the host's Minecraft: the client, its player and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_147108_a(Screen screen) {
		// Only stores it; the host closes the old screen and inits the new.
		field_71462_r = screen;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
