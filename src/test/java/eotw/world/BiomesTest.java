/*
 * Checks that three biomes come out of mod loading registered and built with the expected
 * settings. Each must also be filed in the biome dictionary with its types and in the warm biome
 * list with weight 1. A third test checks that the trees' decorators place blocks only into air
 * beside a grown tree. vegetation() reads a biome's vegetal decoration stage, and tree() takes the
 * config of its first entry; the first test requires that entry to be a tree feature, and the
 * decorator test relies on it. The decorator test builds a tiny world for each decorator and uses
 * a rigged Random so every chance roll passes and the placed blocks can be counted exactly.
 */
package eotw.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.block.GrassMudBlock;
import eotw.block.LeavesDemonicBlock;
import eotw.block.LeavesDemonicInfusedBlock;
import eotw.block.LogDemonicBlock;
import eotw.block.LogDemonicInfusedBlock;
import eotw.block.MudBlock;
import eotw.block.SoilDemonicBlock;
import eotw.world.biome.AncientJungleBiome;
import eotw.world.biome.DemonicInfusedForestBiome;
import eotw.world.biome.DemonicPlainsBiome;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	/**
	 * Static, so it runs once before any test in this class.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Features are stored per generation stage and indexed by the stage's ordinal; each entry is a
	 * supplier, resolved here into a new list in stored order. This throws if the biome lists
	 * fewer stages than VEGETAL_DECORATION's ordinal.
	 */
	static List<ConfiguredFeature<?, ?>> vegetation(Biome biome) {
		return biome.func_242440_e().func_242498_c().get(GenerationStage.Decoration.VEGETAL_DECORATION.ordinal()).stream().map(s -> s.get()).collect(Collectors.toList());
	}

	static BaseTreeFeatureConfig tree(Biome biome) {
		// Assumes the first vegetal feature is a tree; any other config makes the cast throw
		// ClassCastException.
		return (BaseTreeFeatureConfig) vegetation(biome).get(0).field_222738_b;
	}

	@Test
	void biomesAreRegisteredAsTheirCodeBuildsThem() {
		// One row per biome: c[0] is the registry path, c[14] the base number of trees per chunk
		// and c[15] the number of vegetal features; for example, the jungle row expects 12 trees
		// and 5 features.
		Object[][] cases = {
				// name, biome, category, depth, scale, temperature, fog, grass, top, under, log, leaves, foliage, trunk, trees, vegetation
				{"ancient_jungle", AncientJungleBiome.biome, Biome.Category.JUNGLE, 0.2f, 0.3f, 0.6f, 12638463, -8870612, GrassMudBlock.block, MudBlock.block,
						Blocks.field_196620_N, Blocks.field_196648_Z, BlobFoliagePlacer.class, StraightTrunkPlacer.class, 12, 5},
				{"demonic_plains", DemonicPlainsBiome.biome, Biome.Category.PLAINS, 0.1f, 0.1f, 0.5f, -13421773, -13421773, SoilDemonicBlock.block, SoilDemonicBlock.block,
						LogDemonicBlock.block, LeavesDemonicBlock.block, AcaciaFoliagePlacer.class, ForkyTrunkPlacer.class, 1, 3},
				{"demonic_infused_forest", DemonicInfusedForestBiome.biome, Biome.Category.FOREST, 0.2f, 0.2f, 0.5f, -13421773, -13421773, SoilDemonicBlock.block,
						SoilDemonicBlock.block, LogDemonicInfusedBlock.block, LeavesDemonicInfusedBlock.block, BlobFoliagePlacer.class, StraightTrunkPlacer.class, 8, 3}};
		for (Object[] c : cases) {
			Biome biome = (Biome) c[1];
			// The row's name must resolve under the eotw namespace to this very biome object.
			assertSame(biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("eotw", (String) c[0])));
			// Rain and a downfall of 0.5 are expected in every row. The floats are compared boxed,
			// so they must match exactly with no tolerance, and List.of throws on a null getter
			// result before the assert runs.
			assertEquals(List.of(Biome.RainType.RAIN, c[2], c[3], c[4], c[5], 0.5f),
					List.of(biome.func_201851_b(), biome.func_201856_r(), biome.func_185355_j(), biome.func_185360_m(), biome.func_242445_k(), biome.func_76727_i()));
			// Fog colour, then grass colour; the grass colour is an Optional, so get() throws when
			// the biome sets none.
			assertEquals(List.of(c[6], c[7]), List.of(biome.func_235089_q_().func_235213_a_(), biome.func_235089_q_().func_242529_f().get()));
			SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.func_242440_e().func_242500_d().get().field_215554_b;
			// The column c[9] is expected for both the second and the third surface material.
			assertEquals(List.of(c[8], c[9], c[9]), List.of(surface.func_204108_a().func_177230_c(), surface.func_204109_b().func_177230_c(), surface.func_204110_c().func_177230_c()));
			// The structure list must match in order: two entries for the jungle, four for either
			// demonic biome.
			assertEquals(c[0].equals("ancient_jungle") ? List.of(StructureFeatures.field_244145_k, StructureFeatures.field_244139_e)
					: List.of(StructureFeatures.field_244145_k, StructureFeatures.field_244136_b, StructureFeatures.field_244154_t, StructureFeatures.field_244159_y),
					biome.func_242440_e().func_242487_a().stream().map(s -> s.get()).collect(Collectors.toList()));
			List<ConfiguredFeature<?, ?>> vegetation = vegetation(biome);
			assertEquals(c[15], vegetation.size());
			// Entry 0 must be the tree feature, which is what makes tree() valid below.
			assertSame(Feature.field_236291_c_, vegetation.get(0).field_222737_a);
			// The second placement of the tree feature carries the per-chunk count, for example 1
			// for demonic_plains.
			assertEquals(c[14], ((AtSurfaceWithExtraConfig) vegetation.get(0).placements.get(1).func_242877_b()).field_202483_a);
			BaseTreeFeatureConfig tree = tree(biome);
			// A null random and position are passed to the state providers, which works only for
			// providers that ignore them, such as one returning a fixed state; exactly three
			// decorators are expected.
			assertEquals(List.of(c[10], c[11], c[12], c[13], 3), List.of(tree.field_227368_m_.func_225574_a_(null, null).func_177230_c(),
					tree.field_227369_n_.func_225574_a_(null, null).func_177230_c(), tree.field_236677_f_.getClass(), tree.field_236678_g_.getClass(), tree.field_227370_o_.size()));
			// Each biome needs three decorator types named after it, for example
			// eotw:ancient_jungle_ctd; the key is also the failure message.
			for (String type : List.of("_lvtd", "_tvtd", "_ctd"))
				assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.containsKey(new ResourceLocation("eotw", c[0] + type)), c[0] + type);
		}
		// Entries 3 and 4 of the jungle's vegetal list must be block clusters of these two blocks,
		// in this order.
		assertEquals(List.of(Blocks.field_150338_P, Blocks.field_150337_Q), vegetation(AncientJungleBiome.biome).subList(3, 5).stream()
				.map(f -> ((BlockClusterFeatureConfig) f.field_222738_b).field_227289_a_.func_225574_a_(null, null).func_177230_c()).collect(Collectors.toList()));
	}

	@Test
	void commonSetupFilesEachBiomeInTheDictionaryAndTheWarmListWithWeightOne() {
		// Map.of gives no iteration order, which does no harm because each entry is checked on its
		// own.
		Map.of("ancient_jungle", Set.of(Type.JUNGLE, Type.MAGICAL), "demonic_plains", Set.of(Type.HOT, Type.SPOOKY, Type.DEAD, Type.MAGICAL), "demonic_infused_forest",
				Set.of(Type.SPOOKY, Type.DEAD, Type.MAGICAL, Type.RARE)).forEach((name, types) -> {
					RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("eotw", name));
					// Set equality: the dictionary must list exactly these types and no others.
					assertEquals(types, BiomeDictionary.getTypes(key));
					// Filters the warm list by key identity, which works because RegistryKey
					// instances are interned; List.of(1) demands exactly one entry with weight 1,
					// so a second registration fails.
					assertEquals(List.of(1), BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().filter(e -> e.getKey() == key).map(e -> e.field_76292_a)
							.collect(Collectors.toList()));
				});
	}

	@Test
	void treeDecoratorsPlaceTheirBlocksOnlyIntoAirBesideAGrownTree() {
		// Every roll succeeds: leaf vines need 0 of 4, trunk vines more than 0 of 3, the cocoa pass floats below 0.2 and 0.25.
		Random rolls = new Random() {
			@Override
			public int nextInt(int bound) {
				// A bound of 4 gives 0 and any other bound gives 1, so a 0-of-4 leaf vine check
				// passes and a 3-bound trunk vine check returns 1, which is above 0.
				return bound == 4 ? 0 : 1;
			}

			@Override
			public float nextFloat() {
				return 0;
			}
		};
		// A log at (0, 64, 0), the leaf straight above it, and a second log at its east neighbour.
		BlockPos log = new BlockPos(0, 64, 0), leaf = log.func_177984_a(), otherLog = log.func_177974_f();
		// The log's three other horizontal neighbours, all air, are where the trunk decorators
		// must place blocks.
		Set<BlockPos> besideLog = Set.of(log.func_177976_e(), log.func_177978_c(), log.func_177968_d());
		for (Biome biome : List.of(AncientJungleBiome.biome, DemonicPlainsBiome.biome, DemonicInfusedForestBiome.biome)) {
			BaseTreeFeatureConfig tree = tree(biome);
			BlockState logState = tree.field_227368_m_.func_225574_a_(rolls, log);
			// Outside the jungle, the demonic leaves block is what the vine-type decorators are
			// expected to place.
			BlockState vine = (biome == AncientJungleBiome.biome ? Blocks.field_150395_bd : LeavesDemonicBlock.block).func_176223_P();
			// i selects decorator 0, 1 or 2 of the tree; a new world for each pass keeps one
			// decorator's blocks out of the next one's check.
			for (int i = 0; i < 3; i++) {
				ServerWorld world = new MinecraftServer().func_241755_D_();
				world.func_175656_a(log, logState);
				world.func_175656_a(leaf, tree.field_227369_n_.func_225574_a_(rolls, leaf));
				world.func_175656_a(otherLog, logState);
				Set<BlockPos> changed = new HashSet<>();
				// The decorator records every block it sets in the set passed in; the log and leaf
				// lists tell it where the tree stands.
				tree.field_227370_o_.get(i).func_225576_a_(world, rolls, List.of(log), List.of(leaf), changed, MutableBoundingBox.func_78887_a());
				// Leaf vines: four sides of the leaf, three of them hanging 4 further down; the side above the other log stops there.
				if (i == 0)
					assertEquals(16, changed.size());
				else
					assertEquals(besideLog, changed);
				for (BlockPos pos : changed)
					if (i == 2 && biome == AncientJungleBiome.biome) {
						// Each cocoa pod faces the log it hangs on.
						BlockState pod = world.func_180495_p(pos);
						assertEquals(Blocks.field_150375_by, pod.func_177230_c());
						// Stepping one block from the pod along its facing must land on the log.
						assertEquals(log, pos.func_177972_a(pod.func_177229_b(BlockStateProperties.field_208157_J)));
					} else
						assertEquals(vine, world.func_180495_p(pos));
				// The second log must come out of every decorator unchanged.
				assertEquals(logState, world.func_180495_p(otherLog));
			}
		}
	}
}
