/*
 * Makes the ignis item burn in furnaces for 1000 ticks, which is five standard 200-tick smelts.
 * Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.IgnisItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IgnisFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == IgnisItem.block)
			event.setBurnTime(1000);
	}
}
