/*
 * Makes the core crystal item burn in furnaces for 3200 ticks, which is sixteen standard 200-tick
 * smelts. Other items keep their burn time.
 */
package eotw.fuel;

import eotw.item.CoreCrystalItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CoreCrystalFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == CoreCrystalItem.block)
			event.setBurnTime(3200);
	}
}
