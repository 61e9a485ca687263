/*
 * Checks the mod's mob types against fixed tables: registration data, biome spawns and placement
 * rules, goal lists, which damage sources each mob refuses, and per-tick behaviour of the boss,
 * the cuboid and the pillar. Most tests use one server and world held in static fields, and the
 * mod is loaded once before any test. Types are looked up by name in the eotw namespace of the
 * Forge entity registry, and a new mob is made from the type for every check. Tests that need an
 * empty or separately configured world build their own server.
 */
package eotw.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.itemgroup.MobsItemGroup;
import eotw.world.HardmodeGameRule;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobsTest {
	/**
	 * Shared by most tests, so a block one test places in its world is still there for tests that
	 * run afterwards.
	 */
	static final MinecraftServer server = new MinecraftServer();
	/**
	 * This world is used both to make mobs and for the placement checks.
	 */
	static final ServerWorld world = server.func_241755_D_();

	@BeforeAll
	static void load() {
		// Must run before any lookup, because type() and the event posts read what loading
		// registers.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Names are the registry paths used in the tables below, so "cuboid" resolves to eotw:cuboid.
	 */
	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("eotw", name));
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(String name) {
		return (T) type(name).func_200721_a(world);
	}

	/**
	 * For every row the type must be a MONSTER, match the listed size and fire immunity, carry the
	 * listed armour as its default attribute, and spawn at full health equal to the listed
	 * maximum.
	 */
	@Test
	void typesAreRegisteredWithSizeFireImmunityAttributesAndEggs() {
		// name, width, height, fire immune, max health, armour; then whether it has a spawn egg
		Object[][] types = {{"boss_vieternel", 0.6f, 1.95f, false, 250, 25, false}, {"cuboid", 1f, 1f, false, 16, 2, true},
				{"cursed_soul", 0.6f, 0.6f, false, 6, 0, true}, {"deadlands_ghost", 0.6f, 1.8f, true, 15, 0, true}, {"soul_boundless", 0.6f, 1.8f, false, 25, 0, true},
				{"soul_eater", 1f, 1.6f, true, 25, 10, true}, {"the_remnant_summoned_pillar", 0.8f, 3f, true, 25, 0, false},
				{"boss_keeperoftheunderworld", 0.6f, 1.8f, false, 20, 0, false}, {"deadlands_golem", 0.6f, 1.8f, false, 20, 0, false}};
		for (Object[] t : types) {
			EntityType<?> type = type((String) t[0]);
			assertEquals(EntityClassification.MONSTER, type.func_220339_d());
			// List.of boxes both triples, so equality needs the same boxed types: the float
			// literals in the table match float getters and the boolean matches the flag. For
			// cuboid the expected triple is [1.0, 1.0, false].
			assertEquals(List.of(t[1], t[2], t[3]), List.of(type.func_220333_h(), type.func_220334_j(), type.func_220338_c()), (String) t[0]);
			// Armour is stored as an int and widened to compare with the attribute's double, so
			// boss_vieternel's 25 becomes 25.0.
			assertEquals(((Integer) t[5]).doubleValue(), GlobalEntityTypeAttributes.func_233835_a_(type).func_233804_a_(Attributes.field_233826_i_));
			LivingEntity mob = spawn((String) t[0]);
			// Max health is widened from int to float in the same way, so cursed_soul's 6 becomes
			// 6.0f.
			assertEquals(((Integer) t[4]).floatValue(), mob.func_110138_aP());
			// A newly made mob must start with current health equal to its maximum.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("eotw", t[0] + "_spawn_egg"));
			// Column 6 says whether an item named <name>_spawn_egg exists. The four rows marked
			// false must get null from the item registry.
			assertEquals(t[6], egg != null);
			if (egg != null) {
				// The egg must yield this exact type instance, checked by identity with a null
				// argument.
				assertSame(type, ((SpawnEggItem) egg).func_208076_b(null));
				assertSame(MobsItemGroup.tab, egg.func_77640_w());
			}
		}
		// Only deadlands_golem's second attribute is checked, with an expected default of 2.0.
		assertEquals(2.0, GlobalEntityTypeAttributes.func_233835_a_(type("deadlands_golem")).func_233804_a_(Attributes.field_233823_f_));
		// The cuboid's projectile type is registered apart from the mobs and is MISC, not MONSTER.
		assertEquals(EntityClassification.MISC, CuboidEntity.arrow.func_220339_d());
	}

	/**
	 * Posts a new loading event for the biome so every subscribed handler can add spawns, then
	 * sums up the MONSTER spawners as type to "a b-c" built from three spawner fields, for example
	 * "20 4-6". Collectors.toMap throws IllegalStateException if the same type is added twice, so
	 * a duplicate fails the test instead of merging.
	 */
	static Map<EntityType<?>, String> monsterSpawns(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getSpawns().getSpawner(EntityClassification.MONSTER).stream()
				.collect(Collectors.toMap(s -> s.field_242588_c, s -> s.field_76292_a + " " + s.field_242589_d + "-" + s.field_242590_e));
	}

	@Test
	void biomesGetTheListedSpawnsAndEachPlacementRuleIsRegistered() {
		assertEquals(Map.of(CursedSoulEntity.entity, "5 1-1", SoulBoundlessEntity.entity, "20 4-6", SoulEaterEntity.entity, "10 2-6", CuboidEntity.entity, "20 4-4"),
				monsterSpawns("eotw:demonic_plains"));
		assertEquals(Map.of(DeadlandsGhostEntity.entity, "3 1-2", SoulBoundlessEntity.entity, "20 4-6", CuboidEntity.entity, "20 4-4"),
				monsterSpawns("eotw:deadlands_ash_plains"));
		// Vanilla plains gets only the cuboid, with the same "20 4-4" as in both mod biomes, so
		// the cuboid's spawn is added outside the mod's biomes too.
		assertEquals(Map.of(CuboidEntity.entity, "20 4-4"), monsterSpawns("minecraft:plains"));

		// These five types must have ON_GROUND placement, while the boss is registered with
		// NO_RESTRICTIONS.
		for (EntityType<?> type : List.of(CuboidEntity.entity, CursedSoulEntity.entity, DeadlandsGhostEntity.entity, SoulBoundlessEntity.entity, SoulEaterEntity.entity))
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, EntitySpawnPlacementRegistry.func_209344_a(BossVieternelEntity.entity));
		BlockPos pos = new BlockPos(0, 64, 0);
		// The same soul eater check goes from false to true once a block is set at the position
		// derived from pos, so the rule depends on that block.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(SoulEaterEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150478_aa.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(SoulEaterEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		// A separate world keeps the gamerule change out of the shared world. In it the cuboid may
		// not spawn naturally until HardmodeGameRule is set to true.
		ServerWorld hard = new MinecraftServer().func_241755_D_();
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(CuboidEntity.entity, hard, SpawnReason.NATURAL, pos, new Random()));
		hard.func_82736_K().func_223585_a(HardmodeGameRule.gamerule).func_223570_a(true, server);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(CuboidEntity.entity, hard, SpawnReason.NATURAL, pos, new Random()));
	}

	/**
	 * Turns a selector into space-separated "number:Class" entries, in the order its collection
	 * yields them. Anonymous goals show as their superclass, which is why plain "Goal" appears in
	 * the expected strings. Target goals add the target class in brackets.
	 */
	static String goals(GoalSelector selector) {
		return selector.field_220892_d.stream().map(g -> {
			Class<?> c = g.func_220772_j().getClass();
			// field_75307_b holds a Class, so this gives simple names such as PlayerEntity or
			// CustomEntity. Nested classes named CustomEntity in different mobs look the same
			// here.
			String target = g.func_220772_j() instanceof NearestAttackableTargetGoal ? "(" + ((NearestAttackableTargetGoal<?>) g.func_220772_j()).field_75307_b.getSimpleName() + ")" : "";
			return g.func_220771_h() + ":" + (c.isAnonymousClass() ? c.getSuperclass() : c).getSimpleName() + target;
		}).collect(Collectors.joining(" "));
	}

	@Test
	void newMobsHaveTheirGoalsExperienceNameAndPersistenceAndFliersNeitherFallNorSink() {
		// Each value is the mob's field_70728_aV, then the two selectors' strings joined by " / ".
		// The pillar's "0  / " stands for zero and two empty selectors.
		Map<String, String> expected = new HashMap<>();
		expected.put("boss_vieternel", "40 2:MeleeAttackGoal 4:RandomWalkingGoal 5:LookRandomlyGoal / 1:NearestAttackableTargetGoal(CustomEntity) 3:HurtByTargetGoal");
		expected.put("cuboid", "3 1:Goal 2:RandomWalkingGoal 3:LookRandomlyGoal 1:RangedAttackGoal / 4:NearestAttackableTargetGoal(PlayerEntity) 5:HurtByTargetGoal");
		expected.put("cursed_soul", "4 1:Goal 2:RandomWalkingGoal 3:MeleeAttackGoal 4:LookRandomlyGoal / 5:NearestAttackableTargetGoal(PlayerEntity) 6:HurtByTargetGoal");
		expected.put("deadlands_ghost", "0 1:Goal 2:RandomWalkingGoal 3:MeleeAttackGoal 4:LookRandomlyGoal / 5:NearestAttackableTargetGoal(PlayerEntity) 6:HurtByTargetGoal");
		expected.put("soul_boundless", "5 1:MeleeAttackGoal 3:RandomWalkingGoal 4:LookRandomlyGoal / 2:HurtByTargetGoal 5:NearestAttackableTargetGoal(PlayerEntity) 6:NearestAttackableTargetGoal(CustomEntity)");
		expected.put("soul_eater", "5 1:BreakBlockGoal 2:MeleeAttackGoal 4:RandomWalkingGoal 5:LookRandomlyGoal / 3:HurtByTargetGoal 6:NearestAttackableTargetGoal(CustomEntity) 7:NearestAttackableTargetGoal(CustomEntity) 8:NearestAttackableTargetGoal(CustomEntity)");
		expected.put("the_remnant_summoned_pillar", "0  / ");
		expected.put("boss_keeperoftheunderworld", "5 1:MeleeAttackGoal 3:RandomWalkingGoal 4:LookRandomlyGoal / 2:HurtByTargetGoal 5:NearestAttackableTargetGoal(PlayerEntity)");
		// The golem must equal the keeper exactly, so changing one without the other fails.
		expected.put("deadlands_golem", expected.get("boss_keeperoftheunderworld"));
		expected.forEach((name, goals) -> {
			MobEntity mob = spawn(name);
			// The name is passed as the failure message, so a mismatch shows which mob failed.
			assertEquals(goals, mob.field_70728_aV + " " + goals(mob.field_70714_bg) + " / " + goals(mob.field_70715_bh), name);
		});
		MobEntity vieternel = spawn("boss_vieternel"), pillar = spawn("the_remnant_summoned_pillar");
		assertEquals("God of Nature - Vieternel", vieternel.func_200201_e().getString());
		assertEquals("Pillar of Shadows", pillar.func_200201_e().getString());
		assertTrue(vieternel.func_174833_aM() && pillar.func_174833_aM() && pillar.func_104002_bU() && !vieternel.func_104002_bU());

		// These four must use a flying navigator and movement controller. The call with 20 and 1
		// must return false and leave health at the maximum, while the soul eater below returns
		// true for the same arguments.
		for (String name : List.of("cuboid", "cursed_soul", "deadlands_ghost", "soul_boundless")) {
			MobEntity flier = spawn(name);
			assertTrue(flier.field_70699_by instanceof FlyingPathNavigator && flier.func_70605_aq() instanceof FlyingMovementController);
			// false is set first, so the true result that follows cannot be a value left from
			// before.
			flier.func_189654_d(false);
			assertTrue(flier.func_189652_ae());
			assertFalse(flier.func_225503_b_(20, 1));
			assertEquals(flier.func_110138_aP(), flier.func_110143_aJ());
		}
		// The walking control case: the same call returns true and func_189652_ae is false.
		MobEntity walker = spawn("soul_eater");
		assertTrue(walker.func_225503_b_(20, 1));
		assertFalse(walker.func_189652_ae());
	}

	@Test
	void eachMobRefusesExactlyTheDamageItsCodeRefuses() {
		ServerPlayerEntity player = new ServerPlayerEntity(server, world);
		Map<String, DamageSource> sources = new HashMap<>(Map.of("fall", DamageSource.field_76379_h, "cactus", DamageSource.field_76367_g, "drown", DamageSource.field_76369_e,
				"lightning", DamageSource.field_180137_b, "wall", DamageSource.field_188407_q, "wither", DamageSource.field_82727_n, "anvil", DamageSource.field_82728_o,
				"explosion", new DamageSource("explosion").func_94540_d(), "trident", new DamageSource("trident"), "skull", new DamageSource("witherSkull")));
		// The arrow source comes from a real cuboid bullet and the potion source from a
		// PotionEntity, both with a null second argument.
		sources.putAll(Map.of("arrow", DamageSource.func_76356_a(CuboidEntity.arrow.func_200721_a(world), null), "player", DamageSource.func_76358_a(player),
				"potion", DamageSource.func_76356_a(new PotionEntity(null, world), null), "generic", new DamageSource("generic")));
		// Lists only refused sources, and every other source of the 14 must be taken. cuboid,
		// soul_eater, the keeper and the golem refuse nothing, so all 14 must hurt them.
		Map<String, Set<String>> refused = Map.of("boss_vieternel", Set.of("fall"), "cuboid", Set.of(), "cursed_soul", Set.of("arrow", "fall"),
				"deadlands_ghost", Set.of("arrow", "player", "fall", "cactus", "drown", "explosion", "trident", "anvil", "wither", "skull"),
				"soul_boundless", Set.of("fall"), "soul_eater", Set.of(), "boss_keeperoftheunderworld", Set.of(), "deadlands_golem", Set.of(),
				"the_remnant_summoned_pillar", Set.of("potion", "fall", "cactus", "drown", "lightning", "explosion", "trident", "wall", "anvil", "wither", "skull"));
		refused.forEach((name, refuses) -> sources.forEach((sourceName, source) -> {
			LivingEntity mob = spawn(name);
			// An amount of 1 is below every listed maximum health (the lowest is 6), so no hit
			// kills and the health comparison stays meaningful.
			boolean taken = mob.func_70097_a(source, 1);
			assertEquals(!refuses.contains(sourceName), taken, name + " " + sourceName);
			// The return value and health must agree: a source reported as taken must lower health
			// below the maximum, and a refused one must leave it full.
			assertEquals(taken, mob.func_110143_aJ() < mob.func_110138_aP(), name + " " + sourceName);
		}));
	}

	/**
	 * Ticks are driven by calling func_70030_z directly on a mob that is not added to any world.
	 * At 100 of 250 health nothing changes for 79 ticks and health rises by 2 on the 80th, when
	 * the stored regenerationStack reads 80. At 249, 80 more ticks must still leave 249.
	 */
	@Test
	void vieternelRegeneratesOrPutsOutItsFireAndItsBossBarFollowsItsHealthAndTrackers() throws ReflectiveOperationException {
		BossVieternelEntity.CustomEntity vieternel = spawn("boss_vieternel");
		vieternel.func_70606_j(100);
		for (int tick = 1; tick < 80; tick++)
			vieternel.func_70030_z();
		assertEquals(100, vieternel.func_110143_aJ());
		vieternel.func_70030_z();
		assertEquals(102, vieternel.func_110143_aJ());
		assertEquals(80, vieternel.getPersistentData().func_74769_h("regenerationStack"));
		vieternel.func_70606_j(249);
		for (int tick = 1; tick <= 80; tick++)
			vieternel.func_70030_z();
		assertEquals(249, vieternel.func_110143_aJ());
		// Per the test name, the boss puts out its fire: one tick after this call health drops
		// from 249 to 245 and the mob is no longer burning.
		vieternel.func_70015_d(5);
		vieternel.func_70030_z();
		assertEquals(245, vieternel.func_110143_aJ());
		assertFalse(vieternel.func_70027_ad());

		// bossInfo is private, so it is read by reflection, and renaming the field breaks this
		// test.
		Field field = BossVieternelEntity.CustomEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) field.get(vieternel);
		assertEquals("God of Nature - Vieternel", bar.func_186744_e().getString());
		// At 125 of 250 health, one tick must set the bar to 0.5, the ratio of the two.
		vieternel.func_70606_j(125);
		vieternel.func_70071_h_();
		assertEquals(0.5f, bar.func_186738_f());
		ServerPlayerEntity player = new ServerPlayerEntity(server, world);
		// Adding and then removing a tracking player must put it into the bar's player set and
		// then empty the set.
		vieternel.func_184178_b(player);
		assertEquals(List.of(player), List.copyOf(bar.func_186757_c()));
		vieternel.func_184203_c(player);
		assertTrue(bar.func_186757_c().isEmpty());
	}

	/**
	 * Uses its own world so the entity filter sees only this shot. With the target 10 blocks along
	 * +x at the same height, exactly one bullet must appear, owned by the cuboid, moving mostly
	 * along +x: x above 1 and more than three times the size of z.
	 */
	@Test
	void cuboidShootsItsOwnBulletAtItsTarget() {
		World world = new MinecraftServer().func_241755_D_();
		CuboidEntity.CustomEntity cuboid = (CuboidEntity.CustomEntity) CuboidEntity.entity.func_200721_a(world);
		cuboid.func_70107_b(0, 64, 0);
		PlayerEntity target = new ServerPlayerEntity(server, (ServerWorld) world);
		target.func_70107_b(10, 64, 0);
		cuboid.func_82196_d(target, 1);
		List<Entity> shot = world.getEntities().stream().filter(e -> e.func_200600_R() == CuboidEntity.arrow).collect(Collectors.toList());
		assertEquals(1, shot.size());
		assertSame(cuboid, ((AbstractArrowEntity) shot.get(0)).func_234616_v_());
		double mx = shot.get(0).func_213322_ci().field_72450_a, mz = shot.get(0).func_213322_ci().field_72449_c;
		assertTrue(mx > 1 && mx > 3 * Math.abs(mz), mx + " " + mz);
	}

	/**
	 * Uses its own world so only this pillar and the two players are present. The player at (5,
	 * 64, 5), about 7.07 away, must get a 60-tick effect from one tick, and the one at (9, 64, 0),
	 * 9 away, must get none.
	 */
	@Test
	void pillarHasNoAiNeverDespawnsBlindsNearbyPlayersAndSmokes() {
		ServerWorld world = new MinecraftServer().func_241755_D_();
		TheRemnantSummonedPillarEntity.CustomEntity pillar = (TheRemnantSummonedPillarEntity.CustomEntity) TheRemnantSummonedPillarEntity.entity.func_200721_a(world);
		pillar.func_70107_b(0, 64, 0);
		assertTrue(pillar.func_175446_cd());
		// With an argument as large as 1000, a false result means distance alone does not make
		// this call return true.
		assertFalse(pillar.func_213397_c(1000));
		ServerPlayerEntity near = new ServerPlayerEntity(server, world), far = new ServerPlayerEntity(server, world);
		near.func_70107_b(5, 64, 5);
		far.func_70107_b(9, 64, 0);
		world.func_217376_c(near);
		world.func_217376_c(far);
		pillar.func_70030_z();
		assertEquals(60, near.func_70660_b(Effects.field_76440_q).func_76459_b());
		assertNull(far.func_70660_b(Effects.field_76440_q));
		pillar.func_70636_d();
		// One call must emit exactly four particles, all of one type.
		assertEquals(Collections.nCopies(4, ParticleTypes.field_197594_E), world.getParticles());
	}
}
