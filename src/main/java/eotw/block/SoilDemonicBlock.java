/*
 * Defines a stone-material block and its item, and spreads it as an ore-style feature in three
 * named biomes. Feature registration on the mod bus sets up three static fields in order:
 * CUSTOM_MATCH, the replaceable-block rule, first, then the feature, then its configured form.
 * addFeatureToBiomes, on the Forge bus, later supplies that configured form to the
 * underground-ores stage. The rule test accepts three specific vanilla blocks, and placement
 * happens only in the dimension keyed World.field_234918_g_.
 */
package eotw.block;

import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class SoilDemonicBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:soil_demonic")
	public static final Block block = null;
	public SoilDemonicBlock(EotwModElements instance) {
		super(instance, 745);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvesting needs a shovel at level 2. The two floats passed to func_200948_a are 3f
			// and 3.5f.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(3f, 3.5f)
					.func_235838_a_(bs -> 0).harvestLevel(2).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("soil_demonic");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Returns the same MaterialColor.field_151646_E that SmokaurBlock passes when building
			// its flower properties.
			return MaterialColor.field_151646_E;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Accepts any plantable on any face at any position, so Forge placement checks never
			// reject a plant on this block.
			return true;
		}
	}
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Stays null until registerFeature runs. func_215180_a returns this field, so any rule-test
	 * lookup before then gets null.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The rule test is stateless, so its codec always decodes to the single shared INSTANCE.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * The three checks are independent ifs, so a block counts as replaceable when it equals
		 * any one of the three Blocks fields. Any other block is left untouched.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150346_d)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150351_n)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// CUSTOM_MATCH is registered before the feature and its configuration are built, so
			// the rule type is in place before the configured feature that uses
			// CustomRuleTest.INSTANCE is created.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("eotw:soil_demonic_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// The dimension key must be the same object as World.field_234918_g_. In any
					// other dimension, the method returns false and places no blocks.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Only blocks passing CustomRuleTest are replaced, using the block's default state,
			// with 30 as the size argument. func_242733_d(255), func_242728_a() and
			// func_242731_b(30) are chained after it.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig((RuleTest) CustomRuleTest.INSTANCE, block.func_176223_P(), 30)).func_242733_d(255)
					.func_242728_a().func_242731_b(30);
			event.getRegistry().register(feature.setRegistryName("soil_demonic"));
			// The configured feature is registered under "eotw:soil_demonic", the same path the
			// feature itself receives through the event.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:soil_demonic"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each biome name is checked separately and sets the same flag, so matching any one of the
		// three biomes is enough.
		if (new ResourceLocation("eotw:demonic_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_infused_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature only when it is called, so it returns whatever
		// registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
