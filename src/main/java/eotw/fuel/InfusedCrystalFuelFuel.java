/*
 * Makes the infused crystal item burn in furnaces for 120 ticks, a little over half of one
 * standard 200-tick smelt. Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.InfusedCrystalItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfusedCrystalFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == InfusedCrystalItem.block)
			event.setBurnTime(120);
	}
}
