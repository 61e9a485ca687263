/*
 * Builds and registers the eotw:ancient_jungle biome and adds it to world generation. A handler on
 * the mod event bus creates the biome once during biome registration. It gives the biome a mud and
 * grass mud surface, two structure starts, tall trees carrying custom vine and cocoa decorators,
 * block patches and a set of default features. init then runs at common setup, after registration,
 * to tag the biome in BiomeDictionary and add it to the warm BiomeManager list. The three
 * decorator classes register their own TreeDecoratorType in static initialisers, which run when
 * registerBiomes first touches them.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.GrassMudBlock;
import eotw.block.MudBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class AncientJungleBiome extends EotwModElements.ModElement {
	/**
	 * Filled by registerBiomes. init reads it to rebuild the biome's registry key, so init needs
	 * registration to have happened first.
	 */
	public static Biome biome;

	public AncientJungleBiome(EotwModElements instance) {
		super(instance, 940);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {

		@SubscribeEvent

		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means the biome is built and registered only once, even if the event
			// fires again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(-16751104).func_235248_c_(-16752117).func_242539_d(7972607).func_242540_e(-8870612)
						.func_242541_f(-8870612).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(GrassMudBlock.block.func_176223_P(), MudBlock.block.func_176223_P(), MudBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244139_e);
				// StraightTrunkPlacer(15, 2, 0) gives trunks 15 to 17 blocks tall, and the foliage
				// is a blob of radius 2 and height 3. AtSurfaceWithExtraConfig(12, 0.1F, 1) makes
				// 12 attempts per chunk, plus one more with a 10% chance.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196620_N.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_196648_Z.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(15, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(12, 0.1F, 1))));
				// NoiseDependant(-0.8, 5, 14) gives 5 placements where the noise is below -0.8 and
				// 14 everywhere else.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8d, 5, 14))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1));
				// This and the next entry are single-block cluster patches, built the same way but
				// with different blocks.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243757_q(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.JUNGLE).func_205421_a(0.2f).func_205420_b(0.3f).func_205414_c(0.6f).func_205417_d(0.5f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// init later finds this biome's key again from the object itself, so the biome
				// must be registered here before common setup.
				event.getRegistry().register(biome.setRegistryName("eotw:ancient_jungle"));
			}
		}
	}

	@Override

	public void init(FMLCommonSetupEvent event) {
		// The registry key is rebuilt from the biome object. The biome is then tagged JUNGLE and
		// MAGICAL and added to the WARM list with weight 1.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.MAGICAL});
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 1));
	}

	/**
	 * Overrides leaf vine placement so each vine is written as the plain default state of
	 * Blocks.field_150395_bd; the property argument is not used.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * A single shared instance: the codec always decodes to it, and tdt ties that codec to the
		 * registry name ancient_jungle_lvtd.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("ancient_jungle_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returning tdt makes the decorator serialise through its own registered type rather than
		 * the superclass's type.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P(), changedBlocks, bounds);
		}

	}

	/**
	 * Follows the same pattern as the leaf decorator, but for vines on the trunk, and is
	 * registered as ancient_jungle_tvtd.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("ancient_jungle_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P(), changedBlocks, bounds);
		}

	}

	/**
	 * Cocoa decorator registered as ancient_jungle_ctd. The 0.2 probability passed to the
	 * superclass is checked again inside func_225576_a_.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("ancient_jungle_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		public void func_225576_a_(ISeedReader reader, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
			// The negated comparison runs the body when nextFloat() is below 0.2, so about one
			// tree in five gets cocoa.
			if (!(random.nextFloat() >= 0.2f)) {
				// Uses the height of the first log as the base, so logs must not be empty. With a
				// base of y = 64, only logs at y 66 or lower are kept.
				int i = logs.get(0).func_177956_o();
				logs.stream().filter(pos -> pos.func_177956_o() - i <= 2).forEach(logPos -> {
					// Each horizontal side of a kept log gets a 25% roll. The target is one block
					// in the opposite direction, and the pod faces the rolled direction. For
					// NORTH, the pod goes at z+1 facing north, back toward the log. It is placed
					// only if Feature.func_236297_b_ accepts that position.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							if (Feature.func_236297_b_(reader, blockpos)) {
								BlockState blockstate = Blocks.field_150375_by.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, direction);
								func_227423_a_(reader, blockpos, blockstate, changedBlocks, bounds);
							}
						}
					}
				});
			}
		}

	}

}
