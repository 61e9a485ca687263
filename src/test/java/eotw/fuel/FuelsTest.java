/*
 * Posts a furnace fuel event for each of six mod items and checks that a handler sets the listed
 * burn time and cancels the event. An item not in the table must keep the starting -1 and stay
 * uncancelled.
 */
package eotw.fuel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.item.CoreCrystalItem;
import eotw.item.FlameriteItem;
import eotw.item.HellatiteItem;
import eotw.item.IgnisItem;
import eotw.item.InfusedCrystalItem;
import eotw.item.MagmatiteItem;
import eotw.item.RubyItem;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class FuelsTest {
	@Test
	void furnaceGetsEachFuelsBurnTimeAndNothingForOtherItems() {
		// Loads inside the test, since the class has no setup method, and the handlers must be
		// registered before the posts.
		ModLoader.load(Dist.CLIENT);
		Map<Item, Integer> times = Map.of(IgnisItem.block, 1000, InfusedCrystalItem.block, 120, CoreCrystalItem.block, 3200, MagmatiteItem.block, 1600,
				FlameriteItem.block, 2400, HellatiteItem.block, 8000);
		times.forEach((item, time) -> {
			// Starting at -1 tells an untouched event apart from one set to 0.
			FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), -1);
			MinecraftForge.EVENT_BUS.post(event);
			assertEquals(time, event.getBurnTime());
			assertTrue(event.isCanceled());
		});
		// RubyItem is the negative case: no handler may change its event.
		FurnaceFuelBurnTimeEvent other = new FurnaceFuelBurnTimeEvent(new ItemStack(RubyItem.block), -1);
		MinecraftForge.EVENT_BUS.post(other);
		assertEquals(-1, other.getBurnTime());
		assertFalse(other.isCanceled());
	}
}
