/*
 * Defines a block registered as brick_basalt_core and spreads it as small ore veins that replace
 * brick basalt. The constructor puts this element on the Forge bus for biome loading and a handler
 * on the mod bus for registration. registerFeature first registers the custom rule test type, then
 * builds and registers the ore feature. addFeatureToBiomes adds that feature to every biome's ore
 * stage, and the feature's dimension check keeps generation to the eotw:deadlands world.
 */
package eotw.block;

import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class BrickBasaltCoreBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:brick_basalt_core")
	public static final Block block = null;
	public BrickBasaltCoreBlock(EotwModElements instance) {
		super(instance, 301);
		// Registration on the game bus is what routes BiomeLoadingEvent to addFeatureToBiomes
		// below.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1f, 1f, () -> new SoundEvent(new ResourceLocation("block.basalt.break")), () -> new SoundEvent(new ResourceLocation("block.basalt.step")), () -> new SoundEvent(new ResourceLocation("block.basalt.place")), () -> new SoundEvent(new ResourceLocation("block.basalt.hit")), () -> new SoundEvent(new ResourceLocation("block.basalt.fall")))).func_200948_a(2f, 4f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("brick_basalt_core");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registers the rule test type under eotw:brick_basalt_core_match; its supplier
			// returns the unit codec, which always decodes to the shared INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("eotw:brick_basalt_core_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Builds the eotw:deadlands key from the dimension registry and compares it to
					// the generating world's key; in any other world the vein is skipped and false
					// is returned.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:deadlands")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Vein size 2, with CustomRuleTest choosing which blocks may be replaced by the core's
			// default state; further placement modifiers follow with arguments 255 and 4.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 2))
					.func_242733_d(255)
					.func_242728_a()
					.func_242731_b(4);
			// The feature is registered as brick_basalt_core and the configured form under
			// eotw:brick_basalt_core in the world-generation registry.
			event.getRegistry().register(feature.setRegistryName("brick_basalt_core"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:brick_basalt_core"), configuredFeature);
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Stays null until registerFeature runs, so CustomRuleTest reports a null type before feature
	 * registration.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	/**
	 * Stateless rule test shared through INSTANCE; codec always yields that same instance, so the
	 * rule carries no data to serialize.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

		/**
		 * Only a position holding the block in BrickBasaltBlock.block matches, so veins replace
		 * brick basalt and leave all other blocks in place; the random source is unused.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == BrickBasaltBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returns the type registered in registerFeature, linking this rule to its codec.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	/**
	 * Every biome gets the supplier; the supplier reads configuredFeature lazily, and the
	 * dimension check inside the feature does the filtering.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
