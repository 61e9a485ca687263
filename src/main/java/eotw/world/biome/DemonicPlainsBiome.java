/*
 * Builds the demonic plains biome, registers it and adds it to world generation, together with its
 * own copies of the tree decorators. The constructor subscribes BiomeRegisterHandler to the mod
 * bus. On the Biome registry event, registerBiomes builds the biome once into the static biome
 * field and registers it as eotw:demonic_plains. In common setup, init then tags that same
 * instance and adds it to the WARM list, so the registry event must come first. The nested
 * decorators write LeavesDemonicBlock blocks on the generated trees in place of vines and cocoa.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.LeavesDemonicBlock;
import eotw.block.LogDemonicBlock;
import eotw.block.SoilDemonicBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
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
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class DemonicPlainsBiome extends EotwModElements.ModElement {
	@SuppressWarnings("unchecked")
	public DemonicPlainsBiome(EotwModElements instance) {
		super(instance, 757);
		// This subscription is the only path into registerBiomes. Without it, biome stays null and
		// init fails.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	/**
	 * Shared static, null until the registry event has run; init and both key lookups depend on
	 * it.
	 */
	public static Biome biome;
	private static class BiomeRegisterHandler {
		@SuppressWarnings("deprecation")
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Builds and registers only on the first call; later calls keep the existing biome.
			if (biome == null) {
				// One colour int is reused for all six ambience setters, so every colour slot this
				// builder fills matches.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(-13421773).func_235246_b_(-13421773).func_235248_c_(-13421773)
						.func_242539_d(-13421773).func_242540_e(-13421773).func_242541_f(-13421773).func_235238_a_();
				// All three surface layers (top, filler, underwater) are SoilDemonicBlock's state.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(SoilDemonicBlock.block.func_176223_P(), SoilDemonicBlock.block.func_176223_P(), SoilDemonicBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244154_t);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244159_y);
				// Sparse trees with plain demonic log and leaves. ForkyTrunkPlacer(15, 2, 2) gives
				// 15 + 0..2 + 0..2, so 15 to 19 blocks, under an AcaciaFoliagePlacer of radius 2
				// and offset 0. AtSurfaceWithExtraConfig(1, 0.1F, 1) gives one tree per chunk and,
				// on a 10% roll, a second.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_.func_225566_b_(
						(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(LogDemonicBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(LeavesDemonicBlock.block.func_176223_P()),
								new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)),
								new ForkyTrunkPlacer(15, 2, 2),
								new TwoLayerFeature(1, 0, 2)
								)).func_236703_a_(ImmutableList.of(
										CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance,
										new CustomCocoaTreeDecorator())).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f
								.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// The count is 5 where the noise is below -0.8, and 16 elsewhere.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 16))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d)
						.func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(1));
				// Appended after the custom entries, so their vegetation follows the trees within
				// the same stage.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// PLAINS and the 0.1F pair separate this builder from the forest biome, which uses
				// FOREST and 0.2F.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.1F)
						.func_205420_b(0.1F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The forest biome relies on the same full eotw namespace.
				event.getRegistry().register(biome.setRegistryName("eotw:demonic_plains"));
			}
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Common setup comes after registry events, so biome is set. Its key is tagged HOT,
		// SPOOKY, DEAD and MAGICAL.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.MAGICAL });
		// Adds the biome to the WARM list with weight 1, using a second, identical key lookup.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 1));
	}
	/**
	 * Same positions as vanilla leaf vines, but a different block is written there.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * The unit codec decodes to the single shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Registered on first class load, which is triggered by registerBiomes reading
			// instance.
			tdt.setRegistryName("demonic_plains_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			// The BooleanProperty is discarded, and LeavesDemonicBlock's state is written as it
			// is.
			func_227423_a_(world, pos, LeavesDemonicBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// A distinct name keeps this type apart from the forest biome's trunk decorator.
			tdt.setRegistryName("demonic_plains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			// Trunk-side positions get the fixed leaves state, not a vine.
			func_227423_a_(world, pos, LeavesDemonicBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}
	/**
	 * Puts leaves next to the lowest logs where cocoa would normally go.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("demonic_plains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// The parent receives 0.2f, while the override below checks its own separate 0.2f
			// literal.
			super(0.2f);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox boundingBox) {
			// Decorates roughly one tree in five.
			if (random.nextFloat() < 0.2f) {
				// The first log's y is the base height; an empty logPositions list would make
				// get(0) throw.
				int i = logPositions.get(0).func_177956_o();
				logPositions.stream().filter((logPos) -> {
					// A log passes when it is at most 2 above the base. For example, with base 70:
					// 70, 71 and 72 pass, 73 fails.
					return logPos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each horizontal direction gets its own 25% roll per qualifying log.
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// The block is written only if Feature.func_236297_b_ accepts the
							// spot.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState leavesState = LeavesDemonicBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, leavesState, changedPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
