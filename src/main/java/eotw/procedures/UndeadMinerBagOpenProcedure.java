/*
 * Opens a loot bag: it drops random items from three forge item tags (ores, ingots, jewels) at the
 * entity's position, takes one bag item from the player, and rarely adds one extra drop from a
 * fourth tag. Drops spawn only in a World that is not the client side, while the bag removal runs
 * on either side. Each drop picks its item through a small anonymous helper that draws a random
 * member of the named tag, or yields air when the tag is empty.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class UndeadMinerBagOpenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in the other procedures, a key mapped to null returns silently; only a missing key is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure UndeadMinerBagOpen!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadMinerBagOpen!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure UndeadMinerBagOpen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The stack is used only for its item type when the bag is removed at the end.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The bound is drawn again from a new Random before every pass. The loop therefore ends at
		// the first pass whose fresh draw (0 to 20) is not above the index, and a first draw of 0
		// spawns no ores.
		for (int index0 = 0; index0 < new Random().nextInt(21); index0++) {
			// The client-side check is made on every pass, so a call on the client runs the loop
			// but drops nothing.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(String _tagName) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(new ResourceLocation(_tagName));
								// The isEmpty guard returns air instead of drawing from a tag with
								// no members.
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : (Item) _tag.func_205596_a(new Random());
							}
						}.getRandomItem("forge:bag/undead_miner/ores".toLowerCase(Locale.ENGLISH))));
				// A pickup delay of 10 ticks keeps the dropped item from being collected at once.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// The ingots loop uses the same redrawn bound, with draws from 0 to 15.
		for (int index1 = 0; index1 < new Random().nextInt(16); index1++) {
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(String _tagName) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(new ResourceLocation(_tagName));
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : (Item) _tag.func_205596_a(new Random());
							}
						}.getRandomItem("forge:bag/undead_miner/ingots".toLowerCase(Locale.ENGLISH))));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// The jewels loop uses draws from 0 to 10.
		for (int index2 = 0; index2 < new Random().nextInt(11); index2++) {
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(String _tagName) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(new ResourceLocation(_tagName));
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : (Item) _tag.func_205596_a(new Random());
							}
						}.getRandomItem("forge:bag/undead_miner/jewels".toLowerCase(Locale.ENGLISH))));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Consume the opened bag
		// The bag is removed on either side, even when no drops were spawned. One item
		// matching the bag's item type is taken from the player inventory.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> itemstack.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// Rare bonus drop
		if ((Math.random() < 0.005) && world instanceof World && !world.func_201670_d()) {
			// Math.random() below 0.005 gives about a 1 in 200 chance per opening, independent of
			// how many items the three loops produced.
			ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
					new ItemStack(new Object() {
						public Item getRandomItem(String _tagName) {
							ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(new ResourceLocation(_tagName));
							return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : (Item) _tag.func_205596_a(new Random());
						}
					}.getRandomItem("forge:mod/developers/eotw".toLowerCase(Locale.ENGLISH))));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
