/*
 * Defines a flower block with its item, a client render layer, and a world-generation cluster
 * feature that places it in three named biomes. The constructor hooks two event buses. The
 * instance itself goes on the Forge bus for biome loading, and a FeatureRegisterHandler goes on
 * the mod bus for feature registration. registerFeature builds the feature and its configured form
 * into two static fields. addFeatureToBiomes later gives each matching biome a supplier that reads
 * the configured field only when called. The block comes from a registry holder, so every use of
 * it must run after block registration.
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
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class SkullarBlock extends EotwModElements.ModElement {
	/**
	 * Forge fills this from the registry entry eotw:skullar, and it stays null until the block has
	 * been registered. Because of that, every use below sits inside a supplier or an event
	 * callback that runs later.
	 */
	@ObjectHolder("eotw:skullar")
	public static final Block block = null;
	public SkullarBlock(EotwModElements instance) {
		super(instance, 747);
		// Putting the instance on the Forge bus lets addFeatureToBiomes receive biome loading
		// events. Registry events are posted on the mod bus, so the feature handler is registered
		// there instead.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier dereferences
		// block, so it must be invoked after the holder is populated, or getRegistryName throws a
		// NullPointerException.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	/**
	 * The OnlyIn annotation limits this override to the client side, so render-layer setup never
	 * runs on a dedicated server.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both fields are shared between the mod-bus handler, which assigns them, and the biome
	 * supplier, which reads configuredFeature. They are null until registerFeature has run.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass fixes the placed state and limits generation to one
			// dimension.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Only the dimension key World.field_234918_g_ passes. Any other dimension
					// returns false and places nothing.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// In the allowed dimension, the parent class does the actual cluster placement
					// with the given config.
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Chains a cluster config onto the feature, built from a single fixed-state provider
			// and a simple placer, then adds two placements. The result is stored so the biome
			// supplier can hand it out.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(1)
									.func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			// The feature is named skullar, and the configured feature is added to the world-gen
			// registry as eotw:skullar, the same id as the block.
			event.getRegistry().register(feature.setRegistryName("skullar"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:skullar"),
					configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the three biome names enables the feature, and a biome matching none of them
		// returns with no change. For example, eotw:demonic_plains first sets biomeCriteria true
		// at the third check.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:demonic_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_infused_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is added rather than the value, so configuredFeature is read when the biome
		// settings use it, by which time registerFeature has assigned it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * The placed flower burns readily and falls back to dropping itself when its loot table is
	 * empty.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76433_i, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.5f, 2f).func_235838_a_(s -> 0));
			setRegistryName("skullar");
		}

		@Override
		public int func_220095_e() {
			// Fixed at 100, the same number passed as the second constructor argument.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos,
				Direction face) {
			// Fire values ignore state, world, position and face: spread speed is always 60 and,
			// below, flammability is always 100.
			return 60;
		}

		@Override
		public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos,
				Direction face) {
			return 100;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the loot table yields nothing, a stack of the block itself is returned, so the list
			// is never empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(net.minecraft.world.IBlockReader world, BlockPos pos) {
			// Reports PlantType.PLAINS for every world and position.
			return PlantType.PLAINS;
		}
	}
}
