/*
 * Adds a flower block with its item and generates it as a cluster feature in one biome. The
 * constructor hooks this element to the Forge event bus and a FeatureRegisterHandler to the mod
 * bus. During feature registration, the handler builds and registers the feature and its
 * configured form and stores them in two static fields. Later, addFeatureToBiomes hands biome
 * loading a supplier that reads the stored configured feature. Placement succeeds only in the
 * dimension whose key equals World.field_234918_g_.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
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
public class SmokaurBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:smokaur")
	public static final Block block = null;
	public SmokaurBlock(EotwModElements instance) {
		super(instance, 698);
		// Registering this instance on the Forge bus lets addFeatureToBiomes receive
		// BiomeLoadingEvent. Feature registry events arrive on the mod bus, so they go to the
		// separate handler below.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * These fields are shared between registerFeature, which writes them, and addFeatureToBiomes,
	 * whose supplier reads configuredFeature later.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Every generated flower uses the block's func_176223_P state, whatever the
					// random source and position.
					return block.func_176223_P();
				}

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// The world's dimension key is compared by reference with
					// World.field_234918_g_. In any other dimension, the method returns false
					// without placing anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The cluster uses one fixed block state and a simple placer, with 64 passed to
			// func_227315_a_. The two placements and func_242731_b(5) are chained on top. The
			// block's default state is read here, so the block must already be injected when this
			// event fires.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5);
			// The feature is registered as "smokaur" through the event. The configured feature
			// goes under "eotw:smokaur" in WorldGenRegistries.field_243653_e.
			event.getRegistry().register(feature.setRegistryName("smokaur"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:smokaur"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only a biome whose name is exactly "eotw:eternal_darkness_forest" passes this check.
		// Every other biome returns before any feature is added.
		if (new ResourceLocation("eotw:eternal_darkness_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature lazily, so it sees the value that registerFeature
		// stored, not the value at the time the lambda was added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect and the 100 passed here go to FlowerBlock. All five ForgeSoundType
			// suppliers create the same SoundEvent, and a ResourceLocation with no namespace
			// resolves under "minecraft".
			super(Effects.field_76440_q, 100,
					Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151646_E).func_200942_a().func_200947_a(new ForgeSoundType(1.0f, 1.0f,
							() -> new net.minecraft.util.SoundEvent(new ResourceLocation("block.smoker.smoke")),
							() -> new net.minecraft.util.SoundEvent(new ResourceLocation("block.smoker.smoke")),
							() -> new net.minecraft.util.SoundEvent(new ResourceLocation("block.smoker.smoke")),
							() -> new net.minecraft.util.SoundEvent(new ResourceLocation("block.smoker.smoke")),
							() -> new net.minecraft.util.SoundEvent(new ResourceLocation("block.smoker.smoke")))).func_200948_a(0f, 0f).func_226897_b_(0.5f)
							.func_235838_a_(bs -> 0));
			setRegistryName("smokaur");
		}

		@Override
		public int func_220095_e() {
			// Returns 100, the same value given to the superclass constructor.
			return 100;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Forge reads flammability (50) and fire spread speed (30) per face. Both are fixed
			// for every state, position and face.
			return 50;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass loot is used if it is non-empty. Otherwise exactly one item of this
			// block drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Returning PLAINS lets Forge soil checks treat this block as a plains-type plant at
			// any position.
			return PlantType.PLAINS;
		}

	}
}
