/*
 * Adds a two-tall flammable plant registered as blue_death, with a tall item, and scatters it as
 * random patches during world generation. The constructor puts this element on the Forge game bus
 * for biome loading and a handler on the mod bus for feature registration. registerFeature builds
 * the patch feature and stores it in two static fields. addFeatureToBiomes later hands a supplier
 * reading configuredFeature to one biome's vegetation stage. Placement is limited twice: by biome
 * name when biomes load, and by world key when the feature actually runs.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class BlueDeathBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:blue_death")
	public static final Block block = null;

	public BlueDeathBlock(EotwModElements instance) {
		super(instance, 699);
		// Registering on the game bus is what lets the @SubscribeEvent method addFeatureToBiomes
		// receive BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events fire on the mod bus, so the handler goes there rather than on
		// the game bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// TallBlockItem is used instead of BlockItem so that placing the item sets down both
		// halves of the double plant.
		elements.items.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass wraps the vanilla random patch so that it generates only in
			// one world.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Reads the key of the world being generated; for any key other than the one
					// constant from World, the method returns false and places nothing.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Builds the patch from the block's default state with a DoublePlantBlockPlacer, so
			// each placed plant gets both halves; a NoiseDependant placement is then applied.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()),
							new DoublePlantBlockPlacer()).func_227315_a_(64)
					.func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 0, 5)));
			// The feature is registered under blue_death and the configured form under
			// eotw:blue_death in the world-generation registry.
			event.getRegistry().register(feature.setRegistryName("blue_death"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:blue_death"), configuredFeature);
		}
	}

	/**
	 * Both fields stay null until registerFeature runs; the biome supplier dereferences
	 * configuredFeature only when it is called.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	/**
	 * Only the biome named eotw:eternal_darkness_forest receives the feature; for every other
	 * biome the method returns without changes.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:eternal_darkness_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field when called, not when added, so it returns the
		// instance stored by registerFeature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			// Sets zero strength, an offset of 0.5, and a custom sound type whose five sounds
			// (break, step, place, hit, fall) are all block.smoker.smoke at volume and pitch 1.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151646_E).func_200942_a().func_200947_a(new ForgeSoundType(1f, 1f, () -> new SoundEvent(new ResourceLocation("block.smoker.smoke")), () -> new SoundEvent(new ResourceLocation("block.smoker.smoke")), () -> new SoundEvent(new ResourceLocation("block.smoker.smoke")), () -> new SoundEvent(new ResourceLocation("block.smoker.smoke")), () -> new SoundEvent(new ResourceLocation("block.smoker.smoke")))).func_200948_a(0.0f, 0.0f).func_226897_b_(0.5f).func_235838_a_(s -> 0));
			setRegistryName("blue_death");
		}

		/**
		 * Flammability 50 and fire spread speed 30 are returned for every face and position.
		 */
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 50;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		/**
		 * Only the lower half yields drops, so breaking the plant cannot drop two items, one per
		 * half; the lower half drops the parent loot result, or one stack of this block when that
		 * is empty.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Reports the PLAINS plant type for every position.
		 */
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
