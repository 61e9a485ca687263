// Stand-in for the host's BossInfo: a boss bar's name and percent.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	protected ITextComponent field_186751_b;
	protected float field_186750_b;

	/**
	 * The host stores color and overlay; this stub drops them.
	 */
	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.field_186751_b = name;
		this.field_186750_b = 1;
	}

	public ITextComponent func_186744_e() {
		return field_186751_b;
	}

	public void func_186739_a(ITextComponent name) {
		field_186751_b = name;
	}

	public float func_186738_f() {
		return field_186750_b;
	}

	public void func_186735_a(float percent) {
		field_186750_b = percent;
	}

	public enum Color {
		GREEN
	}

	public enum Overlay {
		NOTCHED_6
	}
}
