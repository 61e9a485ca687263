/*
 * Registers a mud block and its item, and generates it as underground ore veins in two of this
 * mod's biomes. The constructor puts this element on the Forge bus for biome loading and a
 * FeatureRegisterHandler on the mod bus. registerFeature must run before biomes load, because it
 * fills CUSTOM_MATCH and configuredFeature, which CustomRuleTest and addFeatureToBiomes read.
 * Veins replace only blocks CustomRuleTest accepts, and only in one dimension.
 */
package eotw.block;

import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class MudBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:mud")
	public static final Block block = null;

	public MudBlock(EotwModElements instance) {
		super(instance, 880);
		// Needed so addFeatureToBiomes receives BiomeLoadingEvent. The feature handler goes on the
		// mod bus instead, where registry events fire.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	public void initElements() {
		elements.blocks.add(() -> new MudBlock.CustomBlock());
		// The item supplier reads block, so it is valid only once eotw:mud has been registered and
		// injected.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(.45f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()
					.func_200941_a(.5f).func_226897_b_(.9f).func_226898_c_(.9f));
			setRegistryName("mud");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151650_B;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * All three stay null until registerFeature runs. Code reading them earlier sees null.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * A stateless target rule shared as one INSTANCE. The unit codec always decodes to that same
	 * object, so no data is serialized.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});

		public boolean func_215181_a(BlockState blockAt, Random random) {
			// True only when the block is one of the five listed Blocks constants. The random
			// source is ignored, so the outcome is deterministic.
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196650_c)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196654_e)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196656_g)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150346_d)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			// Null unless registerFeature has already assigned CUSTOM_MATCH.
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule type is registered first, so the rule reports a real type by the time the
			// configured feature using it is registered.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("eotw:mud_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Returns false, placing nothing, in every dimension except
					// World.field_234918_g_. In that dimension it defers to normal ore placement.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Veins of mud's default state, with vein size 16, replace only CustomRuleTest
			// matches. This needs block to be injected already, which relies on blocks registering
			// before features.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 16))
					.func_242733_d(128).func_242728_a().func_242731_b(16);
			// The Feature goes into the Forge registry as mud, and its configured form into the
			// world-gen registry as eotw:mud.
			event.getRegistry().register(feature.setRegistryName("mud"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:mud"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only eotw:ancient_jungle and eotw:ancient_jungle_plains qualify. Every other biome
		// returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:ancient_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:ancient_jungle_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when invoked, not when added. The result is
		// non-null only if registerFeature ran first.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
