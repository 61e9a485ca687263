// Stand-in for the host's Minecraft client: only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	/** The client's player; null until a world is joined. */
	public PlayerEntity field_71439_g;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
