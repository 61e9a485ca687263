/*
 * Tests the mod's procedures: advancements granted on player ticks, the deadlands, biome and
 * season conditions, on-hit effects, uses that turn items into others, the pickaxe's ore drops and
 * the warnings for missing dependencies. Every procedure is called through executeProcedure with a
 * map that deps builds from alternating keys and values, so the keys must match the names a
 * procedure reads. Each player() builds its own MinecraftServer, so advancement progress,
 * inventories and messages never mix between players. Random outcomes are sought with bounded
 * loops that stop at the first success.
 */
package eotw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.EotwMod;
import eotw.EotwModVariables;
import eotw.block.MudBlock;
import eotw.block.ViechloriteOreMudBlock;
import eotw.item.AmethystItem;
import eotw.item.ArcaniumItem;
import eotw.item.DemoniumItem;
import eotw.item.EssenceWitheredItem;
import eotw.item.FrostiteArmorItem;
import eotw.item.FrostiteAxeItem;
import eotw.item.FrostiteItem;
import eotw.item.FrostitePickaxeItem;
import eotw.item.FrostiteShovelItem;
import eotw.item.FrostiteSwordItem;
import eotw.item.IchorItem;
import eotw.item.JadeItem;
import eotw.item.MoltensteelArmorItem;
import eotw.item.MoltensteelAxeItem;
import eotw.item.MoltensteelBladeItem;
import eotw.item.MoltensteelPickaxeItem;
import eotw.item.MoltensteelShovelItem;
import eotw.item.OnyxItem;
import eotw.item.PreaconiteItem;
import eotw.item.RubyItem;
import eotw.item.SapphireItem;
import eotw.item.ViechloriteChunkItem;
import eotw.item.ViechloriteIngotItem;
import eotw.world.biome.AncientJungleBiome;
import eotw.world.biome.DemonicPlainsBiome;

import java.time.MonthDay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProceduresTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Arguments must come in key and value pairs; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last key. A null value is stored under its key like
	 * any other.
	 */
	static Map<String, Object> deps(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	static ServerPlayerEntity player() {
		MinecraftServer server = new MinecraftServer();
		return new ServerPlayerEntity(server, server.func_241755_D_());
	}

	/**
	 * Looks the advancement up by id through the player's own server, field_71133_b.
	 */
	static Advancement advancement(ServerPlayerEntity player, String id) {
		return player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id));
	}

	/**
	 * Awards every criterion of the advancement, which is what done then reports as complete.
	 */
	static void grant(ServerPlayerEntity player, String id) {
		for (String criterion : advancement(player, id).func_192073_f())
			player.func_192039_O().func_192750_a(advancement(player, id), criterion);
	}

	static boolean done(ServerPlayerEntity player, String id) {
		return player.func_192039_O().func_192747_a(advancement(player, id)).func_192105_a();
	}

	@Test
	void endOfPlayerTickGrantsOneAdvancementWhoseConditionHolds() {
		ServerPlayerEntity player = player();
		// One item per inventory slot from 0; the client player gets the same items in the same
		// slots.
		Item[] items = {DemoniumItem.block, PreaconiteItem.block, SapphireItem.block, AmethystItem.block, OnyxItem.block, JadeItem.block, FrostiteItem.block, ArcaniumItem.block,
				RubyItem.block, FrostiteSwordItem.block, FrostitePickaxeItem.block, FrostiteAxeItem.block, FrostiteShovelItem.block, FrostiteArmorItem.helmet, FrostiteArmorItem.body,
				FrostiteArmorItem.legs, FrostiteArmorItem.boots, MoltensteelBladeItem.block, MoltensteelPickaxeItem.block, MoltensteelAxeItem.block, MoltensteelShovelItem.block,
				MoltensteelArmorItem.helmet, MoltensteelArmorItem.body, MoltensteelArmorItem.legs, MoltensteelArmorItem.boots};
		ClientPlayerEntity client = new ClientPlayerEntity(new ClientWorld(World.field_234918_g_));
		for (int i = 0; i < items.length; i++) {
			player.field_71071_by.func_70299_a(i, new ItemStack(items[i]));
			client.field_71071_by.func_70299_a(i, new ItemStack(items[i]));
		}
		// Level 10 must satisfy all four mining advancements, since the loop expects each of them
		// granted.
		player.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).player_mining_level = 10;
		// Granted before any tick, so the later goals in order can have their conditions met.
		for (String id : new String[]{"eotw:goal_the_guardian_of_hell", "minecraft:nether/obtain_blaze_rod", "minecraft:nether/find_fortress", "minecraft:nether/find_bastion",
				"eotw:challenge_dragon_slayer", "eotw:goal_the_remnant", "minecraft:nether/summon_wither"})
			grant(player, id);
		// The advancements the end-of-tick events must grant, one per event, in this order.
		List<String> order = List.of("eotw:goal_the_king_of_jewels", "eotw:goal_frostite_set", "eotw:goal_moltensteel_set", "eotw:goal_eyeofhell", "eotw:task_wehavereachedtheend",
				"eotw:task_time_to_mining", "eotw:task_no_longer_a_student", "eotw:task_who_dug_the_quarry", "eotw:goal_excavator");
		// A START event for the server player and an END event for the client player come first;
		// the check at tick 0 expects neither to have granted anything.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
		// At step n exactly the first n advancements are done, e.g. after three END events the
		// king of jewels, frostite and moltensteel goals but not eyeofhell; the loop runs one step
		// past the list to see all nine done.
		for (int tick = 0; tick <= order.size(); tick++) {
			for (int i = 0; i < order.size(); i++)
				assertEquals(i < tick, done(player, order.get(i)), order.get(i) + " after " + tick + " ticks");
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}

		// The mining levels count from their threshold on: level 3 earns two of the four.
		ServerPlayerEntity miner = player();
		miner.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).player_mining_level = 3;
		// Three events leave room for more than two grants, so who_dug_the_quarry staying undone
		// comes from level 3, not from the tick count.
		for (int tick = 0; tick < 3; tick++)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, miner));
		assertTrue(done(miner, "eotw:task_time_to_mining") && done(miner, "eotw:task_no_longer_a_student"));
		assertFalse(done(miner, "eotw:task_who_dug_the_quarry"));
	}

	@Test
	void deadlandsJungleAndNewYearConditions() {
		ServerPlayerEntity player = player();
		// False until task_wehavereachedtheend is granted, and false for a client-side player.
		assertFalse(CanPlayerGoToDeadlandsProcedure.executeProcedure(deps("entity", player)));
		grant(player, "eotw:task_wehavereachedtheend");
		assertTrue(CanPlayerGoToDeadlandsProcedure.executeProcedure(deps("entity", player)));
		assertFalse(CanPlayerGoToDeadlandsProcedure.executeProcedure(deps("entity", new ClientPlayerEntity(new ClientWorld(World.field_234918_g_)))));

		// The biome id at the block the position falls in.
		World world = player.field_70170_p;
		// x 3.7 and z -2.9 must resolve to the jungle block (3, 64, -2), so -2.9 gives -2; the
		// origin holds the demonic plains, so the condition is false there.
		world.setBiome(new BlockPos(3, 64, -2), AncientJungleBiome.biome);
		world.setBiome(new BlockPos(0, 64, 0), DemonicPlainsBiome.biome);
		assertTrue(AncientJungleBiomeConditionProcedure.executeProcedure(deps("world", world, "x", 3.7, "y", 64, "z", -2.9)));
		assertFalse(AncientJungleBiomeConditionProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "z", 0)));

		// True from the start day to the year's end or from the year's start to the end day, so
		// the window wraps across the new year.
		MonthDay today = MonthDay.now();
		assertEquals(!today.isBefore(MonthDay.of(12, 15)) || !today.isAfter(MonthDay.of(1, 15)), EventNewYearConditionProcedure.executeProcedure(deps()));
	}

	@Test
	void hitsHurtHealAndReport() {
		ServerPlayerEntity player = player();
		// Built for the player's world; a full-health attacker of 20 takes 4, leaving 16.
		WitherSkeletonEntity skeleton = EntityType.field_200722_aA.func_200721_a(player.field_70170_p);
		// An undead target loses a fifth of the attacker's health, as magic.
		HarvesterOfLifeAttackProcedure.executeProcedure(deps("entity", skeleton, "sourceentity", player));
		assertEquals(16, skeleton.func_110143_aJ());
		assertEquals(DamageSource.field_76376_m, skeleton.func_189748_bU());
		// The dummy tells the damage taken and heals back.
		DummyHurtProcedure.executeProcedure(deps("entity", skeleton, "sourceentity", player));
		// statusMessages keeps every message, so the last one is the one DummyHurt just sent,
		// reporting the 4 lost.
		assertEquals("Damage: 4.0", player.statusMessages.get(player.statusMessages.size() - 1).getString());
		assertEquals(20, skeleton.func_110143_aJ());
		// Withering for 120 ticks, and now and then an essence for the player.
		for (int i = 0; i < 500 && !player.field_71071_by.func_70431_c(new ItemStack(EssenceWitheredItem.block)); i++)
			CursedSoulsToolsProcedure.executeProcedure(deps("entity", skeleton, "sourceentity", player));
		assertEquals(120, skeleton.func_70660_b(Effects.field_82731_v).func_76459_b());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(EssenceWitheredItem.block)));
		// Any other target: now and then the attacker heals by 2.
		ServerPlayerEntity other = player();
		// The player drops to 10 so a heal shows; the loop stops at the first change, which must
		// be exactly +2, while the other player keeps 20.
		player.func_70606_j(10);
		for (int i = 0; i < 500 && player.func_110143_aJ() == 10; i++)
			HarvesterOfLifeAttackProcedure.executeProcedure(deps("entity", other, "sourceentity", player));
		assertEquals(12, player.func_110143_aJ());
		assertEquals(20, other.func_110143_aJ());
		// The remnant's magic: a whole 1..8 through armour, when it hits at all.
		for (int i = 0; i < 500 && other.func_110143_aJ() == 20; i++)
			RemnantSetToolsProcedure.executeProcedure(deps("entity", other));
		// The loss must be a whole number from 1 to 8, and the recorded source must pass
		// func_76363_c, the check also used in the demonite test.
		float dealt = 20 - other.func_110143_aJ();
		assertTrue(dealt >= 1 && dealt <= 8 && dealt == (int) dealt);
		assertTrue(other.func_189748_bU().func_76363_c());
	}

	@Test
	void usesTurnItemsIntoOthers() {
		ServerPlayerEntity player = player();
		PlayerInventory inventory = player.field_71071_by;
		// Four chunks in the main hand make one ingot.
		inventory.field_70462_a.set(0, new ItemStack(ViechloriteChunkItem.block, 3));
		InfusionAnvilUsageProcedure.executeProcedure(deps("entity", player));
		assertFalse(inventory.func_70431_c(new ItemStack(ViechloriteIngotItem.block)));
		inventory.field_70462_a.get(0).func_190920_e(5);
		InfusionAnvilUsageProcedure.executeProcedure(deps("entity", player));
		assertEquals(1, inventory.field_70462_a.get(0).func_190916_E());
		assertTrue(inventory.func_70431_c(new ItemStack(ViechloriteIngotItem.block)));

		// A gem in the off hand of an active stack becomes experience: a ruby gives 2.
		ItemStack set = new ItemStack(IchorItem.block);
		inventory.field_184439_c.set(0, new ItemStack(RubyItem.block, 2));
		TheKingOfJewelsSetProcedure.executeProcedure(deps("entity", player, "itemstack", set));
		assertEquals(2, player.func_184592_cb().func_190916_E());
		set.func_196082_o().func_74757_a("active", true);
		TheKingOfJewelsSetProcedure.executeProcedure(deps("entity", player, "itemstack", set));
		assertEquals(1, player.func_184592_cb().func_190916_E());
		assertEquals(2, player.field_71067_cb);

		// Each bag opened is used up and drops what its tags hold, at the player.
		ItemStack bag = new ItemStack(IchorItem.block, 5);
		inventory.field_70462_a.set(5, bag);
		player.func_70107_b(4, 70, -3);
		List<Item> allowed = new ArrayList<>();
		// Every item of these four tags is allowed; any drop outside them fails the test.
		for (String tag : new String[]{"forge:bag/undead_miner/ores", "forge:bag/undead_miner/ingots", "forge:bag/undead_miner/jewels", "forge:mod/developers/eotw"})
			allowed.addAll(ItemTags.func_199903_a().func_241834_b(new ResourceLocation(tag)).func_230236_b_());
		List<ItemEntity> drops;
		int opened = 0;
		do {
			UndeadMinerBagOpenProcedure.executeProcedure(deps("world", player.field_70170_p, "entity", player, "itemstack", bag));
			// Drops are searched in the player's box grown by 1, around (4, 70, -3).
			drops = player.field_70170_p.func_217357_a(ItemEntity.class, player.func_174813_aQ().func_186662_g(1));
		} while (++opened < 4 && drops.isEmpty());
		assertEquals(5 - opened, bag.func_190916_E());
		assertFalse(drops.isEmpty());
		for (ItemEntity drop : drops)
			assertTrue(allowed.contains(drop.func_92059_d().func_77973_b()));
	}

	@Test
	void willOfGodsPickaxeGivesNowAndThenAResourceForAnOre() {
		ServerPlayerEntity player = player();
		// Mud is no ore: 500 uses must leave the slot func_70448_g reads empty.
		for (int i = 0; i < 500; i++)
			WillOfGodsSetPickaxeProcedure.executeProcedure(deps("blockstate", MudBlock.block.func_176223_P(), "entity", player));
		assertTrue(player.field_71071_by.func_70448_g().func_190926_b());
		// Up to 2000 uses on the ore until that slot fills; the result is a single item from the
		// will_of_gods_pickaxe_resources tag.
		for (int i = 0; i < 2000 && player.field_71071_by.func_70448_g().func_190926_b(); i++)
			WillOfGodsSetPickaxeProcedure.executeProcedure(deps("blockstate", ViechloriteOreMudBlock.block.func_176223_P(), "entity", player));
		ItemStack got = player.field_71071_by.func_70448_g();
		assertEquals(1, got.func_190916_E());
		assertTrue(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("eotw:will_of_gods_pickaxe_resources")).func_230235_a_(got.func_77973_b()));
		// Must be the only message, so nothing was reported for the mud uses.
		assertEquals(List.of("1 " + got.func_77973_b().getRegistryName().func_110623_a() + " has dropped to you"), player.statusMessages.stream().map(m -> m.getString()).collect(Collectors.toList()));
	}

	@Test
	void missingKeyLogsTheWarningAndDoesNothing() {
		// Records each event as level and formatted message; the appender is started and the mod
		// logger set to WARN so its warnings reach the list.
		List<String> logged = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Configurator.setLevel(EotwMod.class.getName(), Level.WARN);
		((Logger) EotwMod.LOGGER).addAppender(appender);
		ServerPlayerEntity player = player();
		// Health starts at 10 so a heal by DummyHurt would show.
		player.func_70606_j(10);
		// DummyHurt gets no sourceentity and the biome check no y; each logs one warning and
		// stops, and the biome check returns false.
		DummyHurtProcedure.executeProcedure(deps("entity", player));
		assertFalse(AncientJungleBiomeConditionProcedure.executeProcedure(deps("world", player.field_70170_p, "x", 0, "z", 0)));
		// A key present with a null value stops as silently.
		InfusionAnvilUsageProcedure.executeProcedure(deps("entity", null));
		((Logger) EotwMod.LOGGER).removeAppender(appender);
		// Exactly these two warnings, so the null entity for InfusionAnvilUsage logged nothing.
		assertEquals(List.of("WARN Failed to load dependency sourceentity for procedure DummyHurt!", "WARN Failed to load dependency y for procedure AncientJungleBiomeCondition!"), logged);
		// Still 10: DummyHurt did nothing to the player when it stopped early.
		assertEquals(10, player.func_110143_aJ());
	}
}
