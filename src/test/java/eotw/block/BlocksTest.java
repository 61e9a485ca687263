/*
 * Checks the mod's blocks in a test server world: registration and block items, physical
 * properties, tools, drops, log placement and rotation, flammability, flower stews, biome feature
 * injection, generation by dimension and ground, and ore spread. The server, its overworld and pos
 * are static and shared by all the tests. Tests that read blocks around pos write them first.
 */
package eotw.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * One server and its overworld serve every test. Both generate and the spread test write
	 * blocks around pos in this world.
	 */
	static final MinecraftServer server = new MinecraftServer();
	static final ServerWorld world = server.func_241755_D_();
	/**
	 * The plant test lays its floor at y = 63, one below this position.
	 */
	static final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		// Runs once before any test so the registries and static holders are filled.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * The loot context carries only the world, with no tool, entity or position parameters. Drops
	 * are computed for the state as it stands.
	 */
	static List<ItemStack> drops(BlockState state) {
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
	}

	/**
	 * Requires exactly one stack, holding the block's own item in the given count. The block's
	 * registry name is the failure message for the size check.
	 */
	static void assertDrops(BlockState state, Block item, int count) {
		List<ItemStack> drops = drops(state);
		assertEquals(1, drops.size(), state.func_177230_c().getRegistryName().toString());
		assertSame(item.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	@Test
	void everyBlockIsRegisteredWithItsItemPropertiesAndDrops() throws ReflectiveOperationException {
		// Keeps the tagged element classes in the eotw.block package. The count of 35 pins how
		// many exist, so adding or removing a block element must update it.
		List<String> elements = ModLoader.getScanData().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(EotwModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).filter(c -> c.startsWith("eotw.block.")).collect(Collectors.toList());
		assertEquals(35, elements.size());
		for (String element : elements) {
			// Each element must expose a public static field named block, read reflectively with a
			// null receiver.
			Block block = (Block) Class.forName(element).getField("block").get(null);
			// The registry must hold this very instance under its name. The item under the same
			// name must be a BlockItem that points back to it, sits in the blocks creative tab,
			// and is the block's own item.
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()), element);
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertSame(block, item.func_179223_d());
			assertSame(item, block.func_199767_j());
			assertSame(BlocksItemGroup.tab, item.func_77640_w());
		}
		Block mud = MudBlock.block;
		// This is the hardness read from the state at pos; 2 is the blast resistance.
		assertEquals(.45f, mud.func_176223_P().func_185887_b(world, pos));
		assertEquals(2f, mud.func_149638_a());
		assertSame(ToolType.SHOVEL, mud.getHarvestTool(mud.func_176223_P()));
		assertEquals(0, mud.getHarvestLevel(mud.func_176223_P()));
		// A light opacity of 15 means mud passes no light through.
		assertEquals(15, mud.func_200011_d(mud.func_176223_P(), world, pos));
		// Mud uses 0.5 slipperiness and 0.9 speed and jump factors. Blocks that keep the default
		// have 0.6 and 1.
		assertEquals(.5f, mud.func_208618_m());
		assertEquals(.9f, mud.func_226891_m_());
		assertEquals(.9f, mud.func_226892_n_());
		// The blue death plant halves walking speed.
		assertEquals(.5f, BlueDeathBlock.block.func_226891_m_());
		assertSame(SoundType.field_185850_c, GrassMudBlock.block.func_220072_p(GrassMudBlock.block.func_176223_P()));
		// Both viechlorite ores need a pickaxe of harvest level 6 and must be in the forge:ores
		// block tag.
		for (Block ore : new Block[]{ViechloriteOreMudBlock.block, ViechloriteOreGrassBlock.block}) {
			assertSame(ToolType.PICKAXE, ore.getHarvestTool(ore.func_176223_P()));
			assertEquals(6, ore.getHarvestLevel(ore.func_176223_P()));
			assertTrue(BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ores")).func_230235_a_(ore));
		}
		// The demonic log is cut with an axe of level 1.
		assertSame(ToolType.AXE, LogDemonicBlock.block.getHarvestTool(LogDemonicBlock.block.func_176223_P()));
		assertEquals(1, LogDemonicBlock.block.getHarvestLevel(LogDemonicBlock.block.func_176223_P()));
		// Drops: the loot table, else the block itself; slabs and the double plant by their state.
		assertDrops(SoilDemonicBlock.block.func_176223_P(), SoilDemonicBlock.block, 1);
		// None of these blocks has a state that changes the count, so each default state drops one
		// of itself.
		for (Block block : new Block[]{MudBlock.block, GrassMudBlock.block, SkullarBlock.block, LeavesDemonicBlock.block, ViechloriteOreGrassBlock.block})
			assertDrops(block.func_176223_P(), block, 1);
		BlockState slab = SlabBasaltBlock.block.func_176223_P();
		assertDrops(slab, SlabBasaltBlock.block, 1);
		// A double slab is a single state that drops two slabs.
		assertDrops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), SlabBasaltBlock.block, 2);
		BlockState blueDeath = BlueDeathBlock.block.func_176223_P();
		assertDrops(blueDeath, BlueDeathBlock.block, 1);
		// Only the lower half of the two-block plant drops anything. The upper half yields an
		// empty list.
		assertTrue(drops(blueDeath.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
	}

	@Test
	void logsTakeTheClickedAxisRotateAndBurn() {
		Block log = LogDemonicInfusedBlock.block;
		for (Direction face : Direction.values()) {
			// The context has no player and targets pos on each of the six faces. Placement must
			// take that face's axis, so UP and DOWN give Y and EAST gives X.
			BlockItemUseContext context = new BlockItemUseContext(null, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, pos, false));
			assertEquals(face.func_176740_k(), log.func_196258_a(context).func_177229_b(BlockStateProperties.field_208148_A));
		}
		// Turning by 90 degrees either way swaps the X and Z axes, and a half turn keeps the axis.
		// A Y log is unchanged by any rotation.
		BlockState x = LogDemonicBlock.block.func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.X);
		BlockState z = x.func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.Z);
		BlockState y = LogDemonicBlock.block.func_176223_P();
		assertEquals(z, LogDemonicBlock.block.func_185499_a(x, Rotation.CLOCKWISE_90));
		assertEquals(x, LogDemonicBlock.block.func_185499_a(z, Rotation.COUNTERCLOCKWISE_90));
		assertEquals(x, LogDemonicBlock.block.func_185499_a(x, Rotation.CLOCKWISE_180));
		assertEquals(y, LogDemonicBlock.block.func_185499_a(y, Rotation.CLOCKWISE_90));
		Block darkness = LogEternalDarknessBlock.block;
		// The eternal darkness log reports 5 for both flammability and fire spread speed on the up
		// face.
		assertEquals(5, darkness.getFlammability(darkness.func_176223_P(), world, pos, Direction.UP));
		assertEquals(5, darkness.getFireSpreadSpeed(darkness.func_176223_P(), world, pos, Direction.UP));
		// A client world records the particles it receives. Seed 3 fixes the random, so the
		// animation tick must produce exactly two particles of this type.
		ClientWorld client = new ClientWorld(World.field_234918_g_);
		darkness.func_180655_c(darkness.func_176223_P(), client, pos, new Random(3));
		assertEquals(List.of(ParticleTypes.field_197601_L, ParticleTypes.field_197601_L), client.getParticles());
	}

	@Test
	void flowersGiveTheirStewEffectAndBurn() {
		// Each flower's stew effect and its duration value of 100 are checked. Skullar gives
		// Instant Damage and burns at 100 flammability and 60 spread. Smokaur gives Blindness and
		// burns at half those values.
		FlowerBlock skullar = (FlowerBlock) SkullarBlock.block, smokaur = (FlowerBlock) SmokaurBlock.block;
		assertSame(Effects.field_76433_i, skullar.func_220094_d());
		assertEquals(100, skullar.func_220095_e());
		assertEquals(100, skullar.getFlammability(skullar.func_176223_P(), world, pos, Direction.UP));
		assertEquals(60, skullar.getFireSpreadSpeed(skullar.func_176223_P(), world, pos, Direction.UP));
		assertSame(Effects.field_76440_q, smokaur.func_220094_d());
		assertEquals(100, smokaur.func_220095_e());
		assertEquals(50, smokaur.getFlammability(smokaur.func_176223_P(), world, pos, Direction.UP));
		assertEquals(30, smokaur.getFireSpreadSpeed(smokaur.func_176223_P(), world, pos, Direction.UP));
	}

	static ConfiguredFeature<?, ?> feature(String name) {
		// The name is looked up in the eotw namespace of the configured feature registry.
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("eotw", name));
	}

	static List<ConfiguredFeature<?, ?>> loadBiome(String name, GenerationStage.Decoration stage) {
		// Posts a new biome-loading event for the named biome on the Forge bus, so every
		// subscriber may add features. Then it returns the features at one stage, resolved from
		// their suppliers.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration().getFeatures(stage).stream().map(Supplier::get).collect(Collectors.toList());
	}

	@Test
	void biomesListedByABlockGetItsFeatureAtItsStage() {
		// Each block adds its feature only to the biomes it lists and at its own stage: ores
		// underground, plants as vegetation.
		GenerationStage.Decoration ores = GenerationStage.Decoration.UNDERGROUND_ORES, plants = GenerationStage.Decoration.VEGETAL_DECORATION;
		assertTrue(loadBiome("eotw:ancient_jungle_plains", ores).contains(feature("mud")));
		List<ConfiguredFeature<?, ?>> demonicOres = loadBiome("eotw:demonic_infused_forest", ores);
		// The negative checks catch a feature from one block leaking into another block's listed
		// biome.
		assertTrue(demonicOres.contains(feature("soil_demonic")) && !demonicOres.contains(feature("mud")));
		assertTrue(loadBiome("eotw:demonic_plains", plants).contains(feature("skullar")));
		List<ConfiguredFeature<?, ?>> darkness = loadBiome("eotw:eternal_darkness_forest", plants);
		assertTrue(darkness.containsAll(List.of(feature("smokaur"), feature("blue_death"))) && !darkness.contains(feature("skullar")));
		// Another biome gets only the basalt core, which its code adds everywhere.
		List<ConfiguredFeature<?, ?>> other = loadBiome("minecraft:plains", ores);
		// Both stages are merged, so a listed feature added to plains at either stage fails the
		// loop below.
		other.addAll(loadBiome("minecraft:plains", plants));
		for (String name : new String[]{"mud", "soil_demonic", "skullar", "smokaur", "blue_death"})
			assertFalse(other.contains(feature(name)), name);
		assertTrue(other.contains(feature("brick_basalt_core")));
	}

	/** Fills the 3x3x3 cube around pos with fill, its top layer with air, and generates the feature there. */
	static boolean generate(String feature, ServerWorld world, Block fill) {
		// The two lower layers, 18 blocks, take fill and the top layer of 9 takes air. Seed 7
		// makes each run repeatable. The result is the feature's own success flag.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					world.func_175656_a(pos.func_177982_a(dx, dy, dz), (dy == 1 ? Blocks.field_150350_a : fill).func_176223_P());
		// No chunk generator is passed, only null.
		return feature(feature).func_242765_a(world, null, new Random(7), pos);
	}

	/**
	 * Counts the blocks of one type among the same 27 positions that generate fills.
	 */
	static long count(ServerWorld world, Block block) {
		long n = 0;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					n += world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c() == block ? 1 : 0;
		return n;
	}

	@Test
	void oresAndPlantsGenerateOnlyInTheirDimensionWhereTheirRuleMatches() {
		// The nether comes from the same server. The deadlands world is built from its registry
		// key alone.
		ServerWorld nether = server.func_71218_a(World.field_234919_h_);
		ServerWorld deadlands = new ServerWorld(server, RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:deadlands")));
		// In overworld stone the mud feature succeeds and places some mud, while all 9 air blocks
		// stay, so it replaces only the fill.
		assertTrue(generate("mud", world, Blocks.field_150348_b));
		assertTrue(count(world, MudBlock.block) > 0);
		assertEquals(9, count(world, Blocks.field_150350_a));
		// The same feature on the same stone in the nether reports failure and places no mud.
		assertFalse(generate("mud", nether, Blocks.field_150348_b));
		assertEquals(0, count(nether, MudBlock.block));
		// The basalt core needs both the deadlands dimension and brick basalt ground. The sum of
		// brick and core stays 18, so cores only replace filled blocks and never the air layer.
		assertTrue(generate("brick_basalt_core", deadlands, BrickBasaltBlock.block));
		assertEquals(18, count(deadlands, BrickBasaltBlock.block) + count(deadlands, BrickBasaltCoreBlock.block));
		// Stone ground in the deadlands fails, and brick basalt in the overworld fails and places
		// no core, so both conditions are required.
		assertFalse(generate("brick_basalt_core", deadlands, Blocks.field_150348_b));
		assertFalse(generate("brick_basalt_core", world, BrickBasaltBlock.block));
		assertEquals(0, count(world, BrickBasaltCoreBlock.block));
		// The flower feature checks its dimension too.
		assertFalse(generate("skullar", nether, Blocks.field_150346_d));
		// Plants stand only where the ground sustains them: on the demonic soil half of a floor, not on its stone half nor in mid-air.
		for (Block plant : new Block[]{SkullarBlock.block, BlueDeathBlock.block}) {
			// Each plant gets a new overworld so the previous plant's blocks are not counted. The
			// 17 by 17 floor at y = 63 is demonic soil where x < 0 and stone elsewhere.
			ServerWorld field = new ServerWorld(server, World.field_234918_g_);
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					field.func_175656_a(new BlockPos(x, 63, z), (x < 0 ? SoilDemonicBlock.block : Blocks.field_150348_b).func_176223_P());
			// The 100 attempts share one seeded random, so they try different spots yet stay
			// repeatable.
			Random random = new Random(7);
			for (int i = 0; i < 100; i++)
				feature(plant.getRegistryName().func_110623_a()).func_242765_a(field, null, random, pos);
			// Scans y from 60 to 68 over the floor. Every plant found must stand on soil, or on
			// its own block at y = 65, which is the upper half of a two-block plant whose lower
			// half is at 64.
			int onSoil = 0;
			for (int x = -8; x <= 8; x++)
				for (int y = 60; y <= 68; y++)
					for (int z = -8; z <= 8; z++) {
						BlockPos p = new BlockPos(x, y, z);
						Block below = field.func_180495_p(p.func_177977_b()).func_177230_c();
						if (field.func_180495_p(p).func_177230_c() == plant) {
							assertTrue(below == SoilDemonicBlock.block || below == plant && y == 65, p.toString());
							onSoil += below == SoilDemonicBlock.block ? 1 : 0;
						}
					}
			// At least one plant must be on soil, so the checks above cannot pass with nothing
			// placed.
			assertTrue(onSoil > 0);
		}
	}

	@Test
	void viechloriteOreSpreadsIntoNeighbouringMudAndGrassMud() {
		// These are the neighbours of pos along the x axis, at offsets -1 and +1.
		BlockPos west = pos.func_177976_e(), east = pos.func_177974_f();
		world.func_175656_a(pos, ViechloriteOreMudBlock.block.func_176223_P());
		world.func_175656_a(west, MudBlock.block.func_176223_P());
		world.func_175656_a(east, GrassMudBlock.block.func_176223_P());
		// The ore must request random ticks, otherwise the world would never call the tick used
		// below.
		assertTrue(ViechloriteOreMudBlock.block.func_149653_t(ViechloriteOreMudBlock.block.func_176223_P()));
		// The spread has a 0.5% chance per random tick.
		for (int i = 0; i < 20000 && world.func_180495_p(west).func_177230_c() == MudBlock.block; i++)
			ViechloriteOreMudBlock.block.func_225542_b_(world.func_180495_p(pos), world, pos, world.field_73012_v);
		// The loop waits only for the west block to change, with 20000 ticks as a cap. The east
		// check therefore passes only if the same run of ticks also converted the grass mud.
		assertSame(ViechloriteOreMudBlock.block, world.func_180495_p(west).func_177230_c());
		assertSame(ViechloriteOreGrassBlock.block, world.func_180495_p(east).func_177230_c());
	}
}
