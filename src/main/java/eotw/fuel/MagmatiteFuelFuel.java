/*
 * Makes the magmatite item burn in furnaces for 1600 ticks, which is eight standard 200-tick
 * smelts. Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.MagmatiteItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MagmatiteFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == MagmatiteItem.block)
			event.setBurnTime(1600);
	}
}
