/*
 * Tests the mod's armour: each registered piece's material stats, texture path and first tooltip
 * line, then the effects a set applies when its worn pieces tick. Each test instance builds its
 * own server world in a field, and JUnit makes a new instance per test method, so players,
 * monsters and particles added in one test stay in that test. check drives the per-piece
 * assertions from arrays indexed like SLOTS and SUFFIX. wearing spawns a player with items placed
 * feet to head, and tick calls onArmorTick for each armour item on it. ModLoader.load runs once
 * before all tests, ahead of every registry lookup.
 */
package eotw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.entity.CursedSoulEntity;
import eotw.itemgroup.ArmorItemGroup;
import eotw.particle.ParticleDeadlandsParticle;
import eotw.procedures.FullsetStatusKnightoftheflameProcedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorSetsTest {
	/**
	 * SLOTS and SUFFIX are parallel, from index 0 (feet, boots) to 3 (head, helmet); the defence
	 * and tooltip arrays in check and the arguments of wearing use the same order.
	 */
	static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
	static final String[] SUFFIX = {"boots", "leggings", "chestplate", "helmet"};
	/**
	 * Per test instance, so the particle list read at the end of the set-bonus test only holds
	 * what that test emitted.
	 */
	ServerWorld world = new MinecraftServer().func_241755_D_();

	/**
	 * Builds a CursedSoulEntity for this world without adding it; callers position it first if
	 * needed and then add it with func_217376_c.
	 */
	LivingEntity monster() {
		return (LivingEntity) CursedSoulEntity.entity.func_200721_a(world);
	}

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Looks a piece up by its id in the eotw namespace; a null result is what check expects for a
	 * piece the set doesn't make.
	 */
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("eotw", id));
	}

	/** Checks the pieces of a set; defence (and tooltips, if four) feet to head, null where a piece is not made. */
	static void check(String set, Integer[] defence, int multiplier, float toughness, float knockback, int enchantability, Item repair, String sound, String texture, String... tooltips) {
		// The id is the set name, an underscore and the slot suffix, e.g. cryotite_armor with i =
		// 0 gives cryotite_armor_boots.
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) item(set + "_" + SUFFIX[i]);
			// A null defence entry only asserts that no item is registered under that id; nothing
			// else is checked for that slot.
			if (defence[i] == null) {
				assertNull(piece, set + " " + SUFFIX[i]);
				continue;
			}
			IArmorMaterial material = piece.func_200880_d();
			assertSame(SLOTS[i], piece.func_185083_B_());
			assertEquals(defence[i], material.func_200902_b(SLOTS[i]), set);
			// Durability is a per-slot base times the set's multiplier: cryotite boots expect 13 *
			// 45 = 585 and its helmet 11 * 45 = 495, while a multiplier of 0 expects 0.
			assertEquals(new int[]{13, 15, 16, 11}[i] * multiplier, piece.func_77612_l(), set);
			assertEquals(toughness, material.func_200901_e(), set);
			assertEquals(knockback, material.func_230304_f_(), set);
			assertEquals(enchantability, piece.func_77619_b(), set);
			// With no repair item given, the piece must refuse a cryotite ingot stack, so sets
			// without a repair material are still tried against one.
			assertEquals(repair != null, piece.func_82789_a(new ItemStack(piece), new ItemStack(repair == null ? CryotiteIngotItem.block : repair)), set);
			// Compares registry names, not sound objects, with null on both sides when the
			// material has no equip sound.
			assertEquals(sound == null ? null : new ResourceLocation(sound), material.func_200899_b() == null ? null : material.func_200899_b().getRegistryName(), set);
			// The pattern's # becomes 2 for the leggings (i = 1) and 1 for every other slot, e.g.
			// cryotite__layer_2.png for the legs; a pattern with no #, like the bunny ears, is
			// used unchanged.
			assertEquals(texture.replace("#", i == 1 ? "2" : "1"), piece.getArmorTexture(new ItemStack(piece), null, SLOTS[i], null));
			List<ITextComponent> lines = new ArrayList<>();
			piece.func_77624_a(new ItemStack(piece), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
			// Only the first tooltip line is compared: with four tooltips each slot has its own,
			// with one every piece shares it, and with none the tooltip must be empty.
			assertEquals(tooltips.length == 0 ? null : tooltips[tooltips.length == 4 ? i : 0], lines.isEmpty() ? null : lines.get(0).getString(), set);
		}
	}

	@Test
	void eachPieceIsRegisteredWithItsMaterialTextureAndTooltip() {
		String tex = "eotw:textures/models/armor/";
		// Arguments are set, defence feet to head, durability multiplier, toughness, knockback,
		// enchantability, repair item, equip sound, texture and tooltips; the bunny suit makes
		// only a helmet.
		check("bunny_suit", new Integer[]{null, null, null, 1}, 0, 0, 0, 12, null, "entity.rabbit.ambient", "eotw:textures/bunny_ears.png", "Armor bonus: Jump");
		check("champion_armor", new Integer[]{null, null, 3, null}, 0, 1, 0.1F, 15, null, "ui.toast.challenge_complete", tex + "champion__layer_#.png",
				"Armor bonus: Passive recovery of health every 0.5 seconds.");
		check("cryotite_armor", new Integer[]{4, 6, 7, 5}, 45, 2.7F, 0.3F, 10, CryotiteIngotItem.block, "block.glass.break", tex + "cryotite__layer_#.png",
				"Full armor bonus: Froze all enemy creatures in a certain radius.");
		// No tooltip arguments, so every viechlorite piece must show an empty tooltip, and a null
		// sound expects no equip sound.
		check("viechlorite_armor", new Integer[]{5, 6, 7, 5}, 50, 2.8F, 1, 15, ViechloriteIngotItem.block, null, tex + "viechlorite__layer_#.png");
		// Four tooltips, so each piece is checked against its own line, boots first.
		check("herrscher_of_sentience_armor", new Integer[]{8, 8, 8, 8}, 1000, 8, 0.2F, 8, ShatteredFeatherItem.block, "entity.chicken.ambient", tex + "sentience__layer_#.png",
				"those i wanted to protect", "My past was nothing but a failure.", "I gaze at my warped... Self.", "Deep in this boundless dream...");
		check("developer_quietfox", new Integer[]{3, 5, 5, 3}, 0, 0, 0.1F, 16, null, null, tex + "developer_quietfox__layer_#.png", "probably");
		check("developer_nightowl", new Integer[]{3, 5, 5, 3}, 0, 0, 0.1F, 16, null, null, tex + "developer_nightowl__layer_#.png",
				"\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification.");
		check("frostite_armor", new Integer[]{2, 5, 6, 2}, 15, 0, 0, 9, FrostiteItem.block, "item.armor.equip_iron", tex + "frostite__layer_#.png");
		check("moltensteel_armor", new Integer[]{3, 6, 8, 3}, 33, 2, 0, 10, null, "item.armor.equip_diamond", tex + "moltensteel__layer_#.png");
		check("knightoftheflame_armor", new Integer[]{3, 6, 8, 3}, 37, 3, 0.1F, 15, null, "item.armor.equip_netherite", tex + "knightoftheflame__layer_#.png");
		check("knightoftheflame_awaked_armor", new Integer[]{3, 6, 8, 3}, 37, 3, 0.1F, 15, null, "item.armor.equip_netherite", tex + "knightoftheflame_awaked__layer_#.png");
		// func_234687_u_ is the same flag ToolsTest checks for its F column.
		assertTrue(ChampionArmorItem.body.func_234687_u_() && HerrscherOfSentienceArmorItem.helmet.func_234687_u_());
		// The frostite helmet sits in the mod's armour tab, while the DeveloperMegalabassItem
		// helmet has no tab.
		assertSame(ArmorItemGroup.tab, FrostiteArmorItem.helmet.func_77640_w());
		assertNull(DeveloperMegalabassItem.helmet.func_77640_w());
		// The static field and the registry lookup must give the same object.
		assertSame(KnightoftheflameAwakedArmorItem.boots, item("knightoftheflame_awaked_armor_boots"));
		// The particle the knight sets emit in the next test must be registered under
		// eotw:particle_deadlands.
		assertSame(ParticleDeadlandsParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("eotw:particle_deadlands")));
	}

	/**
	 * The player is added to the world before being equipped; only as many slots as arguments are
	 * filled, so wearing(null, null, X) leaves the head slot untouched.
	 */
	ServerPlayerEntity wearing(Item... feetToHead) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world);
		world.func_217376_c(player);
		for (int i = 0; i < feetToHead.length; i++)
			player.func_184201_a(SLOTS[i], new ItemStack(feetToHead[i]));
		return player;
	}

	/** One game tick of the worn armour, as the player's inventory runs it. */
	void tick(ServerPlayerEntity player) {
		// Slots are visited feet to head and each armour piece ticks with its own stack;
		// non-armour items such as the ruby are skipped, so with a full set each of its four
		// pieces ticks once per call.
		for (EquipmentSlotType slot : SLOTS)
			if (player.func_184582_a(slot).func_77973_b() instanceof ArmorItem)
				((ArmorItem) player.func_184582_a(slot).func_77973_b()).onArmorTick(player.func_184582_a(slot), world, player);
	}

	/**
	 * Duration, amplifier and a third flag expected false are compared as one list, so a failure
	 * shows all three values together.
	 */
	static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
		EffectInstance instance = entity.func_70660_b(effect);
		assertEquals(List.of(duration, amplifier, false), List.of(instance.func_76459_b(), instance.func_76458_c(), instance.func_188418_e()));
	}

	@Test
	void setBonusesApplyAsTheWornPiecesTick() {
		// Cryotite full set: its tick must reach near, left where it was built, but not far, moved
		// 20 along x, and must not touch the wearer.
		ServerPlayerEntity cryotite = wearing(CryotiteArmorItem.boots, CryotiteArmorItem.legs, CryotiteArmorItem.body, CryotiteArmorItem.helmet);
		LivingEntity near = monster(), far = monster();
		far.func_70107_b(20, 0, 0);
		world.func_217376_c(near);
		world.func_217376_c(far);
		tick(cryotite);
		// Expected effect on a nearby monster: 120 ticks at amplifier 4.
		assertEffect(near, Effects.field_76421_d, 120, 4);
		assertFalse(far.func_70644_a(Effects.field_76421_d) || cryotite.func_70644_a(Effects.field_76421_d));

		ServerPlayerEntity champion = wearing(null, null, ChampionArmorItem.body);
		// Only the chest is worn; starting at 10 health, the ticks at game times 21 and 30 must
		// together add exactly 1.
		champion.func_70606_j(10);
		world.setGameTime(21);
		tick(champion);
		world.setGameTime(30);
		tick(champion);
		assertEquals(11, champion.func_110143_aJ());

		// The helmet alone is the whole bunny set, giving field_76430_j for 60 ticks at amplifier
		// 1.
		ServerPlayerEntity bunny = wearing(null, null, null, BunnySuitItem.helmet);
		tick(bunny);
		assertEffect(bunny, Effects.field_76430_j, 60, 1);

		ServerPlayerEntity frostite = wearing(FrostiteArmorItem.boots, FrostiteArmorItem.legs, FrostiteArmorItem.body, FrostiteArmorItem.helmet);
		// The frostite full set must remove this 100-tick field_76421_d, the same effect the
		// cryotite set puts on monsters.
		frostite.func_195064_c(new EffectInstance(Effects.field_76421_d, 100));
		tick(frostite);
		assertFalse(frostite.func_70644_a(Effects.field_76421_d));

		ServerPlayerEntity moltensteel = wearing(MoltensteelArmorItem.boots, MoltensteelArmorItem.legs, MoltensteelArmorItem.body, MoltensteelArmorItem.helmet);
		// After func_70015_d(5) the moltensteel full set's tick must leave func_70027_ad false.
		moltensteel.func_70015_d(5);
		tick(moltensteel);
		assertFalse(moltensteel.func_70027_ad());

		ServerPlayerEntity knight = wearing(KnightoftheflameArmorItem.boots, KnightoftheflameArmorItem.legs, KnightoftheflameArmorItem.body, KnightoftheflameArmorItem.helmet);
		// Only the helmet ticks here, not all four pieces, so the heal of 0.5 (10 to 10.5), the
		// 60-tick field_76420_g at amplifier 0 and the single particle come from one call.
		knight.func_70606_j(10);
		knight.func_70015_d(5);
		((ArmorItem) KnightoftheflameArmorItem.helmet).onArmorTick(knight.func_184582_a(EquipmentSlotType.HEAD), world, knight);
		assertFalse(knight.func_70027_ad());
		assertEquals(10.5F, knight.func_110143_aJ());
		assertEffect(knight, Effects.field_76420_g, 60, 0);
		assertFalse(knight.func_70644_a(Effects.field_76429_m));
		// Holds one element only because none of the earlier sets in this test emitted a particle.
		assertEquals(List.of(ParticleDeadlandsParticle.particle), world.getParticles());

		// One tick of the awaked boots adds field_76429_m to the same bonus and a second particle
		// to the world's list.
		ServerPlayerEntity awaked = wearing(KnightoftheflameAwakedArmorItem.boots, KnightoftheflameAwakedArmorItem.legs, KnightoftheflameAwakedArmorItem.body,
				KnightoftheflameAwakedArmorItem.helmet);
		((ArmorItem) KnightoftheflameAwakedArmorItem.boots).onArmorTick(awaked.func_184582_a(EquipmentSlotType.FEET), world, awaked);
		assertEffect(awaked, Effects.field_76420_g, 60, 0);
		assertEffect(awaked, Effects.field_76429_m, 60, 0);
		assertEquals(2, world.getParticles().size());
	}

	@Test
	void aSetShortOfAPieceGivesNothingAndATaggedItemStandsInForAnyPiece() {
		// Ruby items count as armour pieces for the set checks, but tick skips them since they
		// aren't ArmorItems, so only the worn armour pieces tick.
		Item ruby = RubyItem.block;
		// Three moltensteel pieces without boots keep func_70027_ad true, while three rubies plus
		// the helmet clear it.
		ServerPlayerEntity shortOne = wearing(null, MoltensteelArmorItem.legs, MoltensteelArmorItem.body, MoltensteelArmorItem.helmet);
		ServerPlayerEntity tagged = wearing(ruby, ruby, ruby, MoltensteelArmorItem.helmet);
		shortOne.func_70015_d(5);
		tagged.func_70015_d(5);
		tick(shortOne);
		tick(tagged);
		assertTrue(shortOne.func_70027_ad());
		assertFalse(tagged.func_70027_ad());
		// A ruby helmet completes the cryotite set, so a tick reaches the new monster.
		ServerPlayerEntity cryotite = wearing(CryotiteArmorItem.boots, CryotiteArmorItem.legs, CryotiteArmorItem.body, ruby);
		LivingEntity near = monster();
		world.func_217376_c(near);
		tick(cryotite);
		assertTrue(near.func_70644_a(Effects.field_76421_d));
		// Emptying the head leaves three pieces; the effect is removed first so the last check can
		// only see a fresh application.
		cryotite.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		near.func_195063_d(Effects.field_76421_d);
		tick(cryotite);
		assertFalse(near.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void fullKnightSetMayMixNormalAwakedAndTaggedPieces() {
		// Normal boots and helmet, awaked legs and a ruby chest count as the full knight set; a
		// cryotite chest in place of the ruby breaks it. The procedure reads the wearer from the
		// "entity" key.
		ServerPlayerEntity mixed = wearing(KnightoftheflameArmorItem.boots, KnightoftheflameAwakedArmorItem.legs, RubyItem.block, KnightoftheflameArmorItem.helmet);
		assertTrue(FullsetStatusKnightoftheflameProcedure.executeProcedure(Map.of("entity", mixed)));
		mixed.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CryotiteArmorItem.body));
		assertFalse(FullsetStatusKnightoftheflameProcedure.executeProcedure(Map.of("entity", mixed)));
	}
}
