// Stand-in for the host's Screen: only the members this mod calls.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent field_230704_d_;

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}
}
