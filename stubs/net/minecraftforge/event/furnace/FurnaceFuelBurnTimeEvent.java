// Stand-in for Forge's FurnaceFuelBurnTimeEvent: a furnace asking how long a stack burns.
package net.minecraftforge.event.furnace;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
	private final ItemStack itemStack;
	private int burnTime;

	public FurnaceFuelBurnTimeEvent(ItemStack itemStack, int burnTime) {
		this.itemStack = itemStack;
		this.burnTime = burnTime;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	/** Sets the burn time and cancels the event, so the furnace uses it. */
	public void setBurnTime(int burnTime) {
		this.burnTime = burnTime;
		setCanceled(true);
	}

	public int getBurnTime() {
		return burnTime;
	}
}
