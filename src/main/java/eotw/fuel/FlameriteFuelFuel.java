/*
 * Makes the flamerite item burn in furnaces for 2400 ticks, which is twelve standard 200-tick
 * smelts. Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.FlameriteItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FlameriteFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == FlameriteItem.block)
			event.setBurnTime(2400);
	}
}
