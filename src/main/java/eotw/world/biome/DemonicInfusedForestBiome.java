/*
 * Builds the demonic forest biome, registers it and adds it to world generation, along with the
 * tree decorators it uses. The constructor subscribes BiomeRegisterHandler to the mod event bus.
 * When the Biome registry event fires, registerBiomes builds the biome once, stores it in the
 * static biome field and registers it as eotw:demonic_infused_forest. During common setup, init
 * reads that same field to tag the biome and add it to the WARM list, so it depends on the
 * registry event having run first. The three nested decorators put LeavesDemonicBlock blocks on
 * the generated trees where vanilla would place vines and cocoa.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.LeavesDemonicBlock;
import eotw.block.LeavesDemonicInfusedBlock;
import eotw.block.LogDemonicInfusedBlock;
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
public class DemonicInfusedForestBiome extends EotwModElements.ModElement {
	@SuppressWarnings("unchecked")
	public DemonicInfusedForestBiome(EotwModElements instance) {
		super(instance, 759);
		// Without this subscription registerBiomes never runs, the biome is never built, and init
		// would then read a null biome.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	/**
	 * Shared static that stays null until registerBiomes builds it; init and both registry-key
	 * lookups depend on it being set first.
	 */
	public static Biome biome;
	private static class BiomeRegisterHandler {
		@SuppressWarnings("deprecation")
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guard so the biome is built and registered only once; a repeat call leaves the
			// existing instance untouched.
			if (biome == null) {
				// The same colour int goes to all six ambience setters, so every colour slot this
				// builder fills shares one value.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(-13421773).func_235246_b_(-13421773).func_235248_c_(-13421773)
						.func_242539_d(-13421773).func_242540_e(-13421773).func_242541_f(-13421773).func_235238_a_();
				// The top, filler and underwater layers of the surface config all use
				// SoilDemonicBlock's state, so the biome's surface is that soil in every layer.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(SoilDemonicBlock.block.func_176223_P(), SoilDemonicBlock.block.func_176223_P(), SoilDemonicBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244154_t);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244159_y);
				// Main tree: infused log and leaves, with StraightTrunkPlacer(15, 2, 0) giving
				// trunks of 15 + 0..2 + 0, so 15 to 17 blocks, under a BlobFoliagePlacer crown of
				// radius 2, offset 0 and height 3. AtSurfaceWithExtraConfig(8, 0.1F, 1) attempts 8
				// trees per chunk plus one more on a 10% roll, so 8 or 9. The decorator list uses
				// a fresh CustomCocoaTreeDecorator rather than its static instance.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_.func_225566_b_(
						(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(LogDemonicInfusedBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(LeavesDemonicInfusedBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(15, 2, 0),
								new TwoLayerFeature(1, 0, 1)
								)).func_236703_a_(ImmutableList.of(
										CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance,
										new CustomCocoaTreeDecorator())).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f
								.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1F, 1))));
				// NoiseDependant(-0.8D, 5, 16) picks 5 placements where the noise sample is below
				// -0.8 and 16 elsewhere.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 16))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d)
						.func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(1));
				// These default sets are appended after the custom vegetation, so any
				// VEGETAL_DECORATION entries they add come after the trees above.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Category FOREST and the 0.2F pair are what set this builder apart from the
				// plains biome, which uses PLAINS and 0.1F. The generation settings and mob info
				// are fixed into the biome here.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(0.2F)
						.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The namespace is written out in full here, while the decorator types use bare
				// names.
				event.getRegistry().register(biome.setRegistryName("eotw:demonic_infused_forest"));
			}
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs after registry events, so biome is already set. The RegistryKey wraps the key that
		// WorldGenRegistries returns for this biome instance, and is tagged SPOOKY, DEAD, MAGICAL
		// and RARE.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.RARE });
		// Adds the biome to the WARM list with weight 1, looking the key up a second time in the
		// same way.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 1));
	}
	/**
	 * Keeps the parent's choice of positions and replaces only the block it writes there.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * A unit codec always yields the shared instance, so the decorator has no settings to
		 * serialise.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Runs once, on first class load, which happens when registerBiomes reads instance; so
			// the type is registered from inside biome registration.
			tdt.setRegistryName("demonic_infused_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		/**
		 * Returns tdt so this decorator is tied to the type and codec registered above.
		 */
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		/**
		 * The BooleanProperty argument is ignored: every spot the parent chooses gets
		 * LeavesDemonicBlock's state as it is, through func_227423_a_.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, LeavesDemonicBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}
	/**
	 * Same pattern as the leaf decorator, applied to the positions that TrunkVineTreeDecorator
	 * picks around the trunk.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Its own registry name keeps this type distinct from the plains biome's copy.
			tdt.setRegistryName("demonic_infused_forest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			// As in the leaf decorator, the property is dropped and a fixed leaves state is
			// written.
			func_227423_a_(world, pos, LeavesDemonicBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}
	/**
	 * Puts LeavesDemonicBlock blocks beside the lowest logs where the parent would place cocoa.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("demonic_infused_forest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// This 0.2f goes to the parent, but the method below tests its own literal 0.2f, so
			// changing one does not change the other.
			super(0.2f);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		/**
		 * Requires at least one log position, because get(0) supplies the base height i and throws
		 * on an empty list.
		 */
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox boundingBox) {
			// A single roll per tree: about 20% of trees get decorated at all.
			if (random.nextFloat() < 0.2f) {
				int i = logPositions.get(0).func_177956_o();
				// Keeps logs no more than 2 above i. For example, with i = 64, logs at 64, 65 and
				// 66 pass and 67 fails; lower logs pass because the difference is negative.
				logPositions.stream().filter((logPos) -> {
					return logPos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					// Each of the four horizontal directions rolls 25% on its own, so one log can
					// gain 0 to 4 blocks.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25f) {
							// The offset goes to the opposite side of the direction that was
							// rolled; since all four directions are tried, the result is still
							// even.
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Writes only where Feature.func_236297_b_ accepts the position;
							// func_227423_a_ then handles the write together with changedPositions
							// and boundingBox.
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
