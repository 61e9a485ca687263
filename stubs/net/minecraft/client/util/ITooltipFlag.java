// Stand-in for the host's ITooltipFlag: only the members this mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL, ADVANCED
	}
}
