/*
 * Makes the hellatite item burn in furnaces for 8000 ticks, which is forty standard 200-tick
 * smelts. Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.HellatiteItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HellatiteFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == HellatiteItem.block)
			event.setBurnTime(8000);
	}
}
