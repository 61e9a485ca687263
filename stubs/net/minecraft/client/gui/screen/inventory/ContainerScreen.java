// Stand-in for the host's ContainerScreen: a screen over a container; drawing does nothing.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	/**
	 * Never set here and stay 0; the host centers them in init.
	 */
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inv, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = inv;
	}

	public T func_212873_a_() {
		return field_147002_h;
	}

	public int getXSize() {
		return field_146999_f;
	}

	public int getYSize() {
		return field_147000_g;
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY);

	/**
	 * Draws nothing.
	 */
	public void func_238474_b_(MatrixStack ms, int x, int y, int u, int v, int width, int height) {
	}
}
