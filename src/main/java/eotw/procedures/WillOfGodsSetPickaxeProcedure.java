/*
 * Gives a player a chance at a bonus item when breaking an ore. A random item is drawn from the
 * item tag eotw:will_of_gods_pickaxe_resources. If the broken block is in the forge:ores block tag
 * and a 2% roll succeeds, one of that item goes to the player with a status message naming it.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class WillOfGodsSetPickaxeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				EotwMod.LOGGER.warn("Failed to load dependency blockstate for procedure WillOfGodsSetPickaxe!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfGodsSetPickaxe!");
			return;
		}
		BlockState blockstate = (BlockState) dependencies.get("blockstate");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack dropped = ItemStack.field_190927_a;
		{
			// The draw happens on every call, before the ore and chance checks, and an empty tag
			// yields Items.field_190931_a. Lowercasing uses a fixed locale so the tag name does
			// not change with the default locale.
			dropped = new ItemStack(new Object() {
				public Item getRandomItem(String tagName) {
					ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(new ResourceLocation(tagName));
					return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
				}
			}.getRandomItem(("eotw:will_of_gods_pickaxe_resources").toLowerCase(Locale.ENGLISH)));
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ores")).func_230235_a_(blockstate.func_177230_c())) && (Math.random() < 0.02)) {
			if (entity instanceof PlayerEntity) {
				// giveItemToPlayer adds the single item to the inventory, or drops it at the
				// player when the inventory is full.
				dropped.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), dropped);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent(dropped + " has dropped to you")), true);
		}
	}
}
