/*
 * Client screen for the boss lootbox container that draws one texture as its background. The
 * constructor sets two size fields, 222 and 206. The background pass binds the texture and blits
 * that region from the texture's top-left corner at field_147003_i, field_147009_r.
 */
package eotw.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LootboxBossGUIGuiWindow extends ContainerScreen<LootboxBossGUIGui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("eotw:textures/lootbox_boss_gui.png");

	public LootboxBossGUIGuiWindow(LootboxBossGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The slots span x 4 to 218 and y 8 to 199.
		this.field_146999_f = 222;
		this.field_147000_g = 206;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Binding must come before the blit, which draws from whatever texture is currently bound.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		this.func_238474_b_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
