// Stand-in for the host's AbstractBlock: only the members this mod calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;


public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public MaterialColor func_235697_s_() {
		return properties.color;
	}

	public float func_149638_a() {
		return properties.resistance;
	}

	public float func_208618_m() {
		return properties.slipperiness;
	}

	public float func_226891_m_() {
		return properties.speedFactor;
	}

	public float func_226892_n_() {
		return properties.jumpFactor;
	}

	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		return properties.solid ? 15 : 0;
	}

	public SoundType func_220072_p(BlockState state) {
		return properties.sound;
	}

	public static class Properties {
		Material material;
		MaterialColor color;
		SoundType sound;
		float hardness, resistance, slipperiness = 0.6f, speedFactor = 1f, jumpFactor = 1f;
		int harvestLevel = -1;
		ToolType harvestTool;
		boolean randomTicks, solid = true, collide = true;

		public static Properties func_200945_a(Material material) {
			// The colour stays null in this stub, unlike the game, which takes the material's own
			// colour.
			return func_200949_a(material, null);
		}

		public static Properties func_200949_a(Material material, MaterialColor color) {
			Properties properties = new Properties();
			properties.material = material;
			properties.color = color;
			return properties;
		}

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			// Stored as given in this stub, unlike the game, which raises a negative resistance to
			// 0.
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		// Light is not simulated.
		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			return this;
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}

		// Whether a tool is needed to get drops is the game's harvest check, which the stand-in does not make.
		public Properties func_235861_h_() {
			return this;
		}

		public Properties func_200944_c() {
			this.randomTicks = true;
			return this;
		}

		public Properties func_200941_a(float slipperiness) {
			this.slipperiness = slipperiness;
			return this;
		}

		public Properties func_226897_b_(float speedFactor) {
			this.speedFactor = speedFactor;
			return this;
		}

		public Properties func_226898_c_(float jumpFactor) {
			this.jumpFactor = jumpFactor;
			return this;
		}

		public Properties func_200942_a() {
			this.collide = false;
			this.solid = false;
			return this;
		}

		public Properties func_226896_b_() {
			this.solid = false;
			return this;
		}

		// The shape and rendering predicates only matter to rendering and lighting, which the stand-in does not do.
		public Properties func_235828_a_(IPositionPredicate opaque) {
			return this;
		}

		public Properties func_235852_d_(IPositionPredicate postProcess) {
			return this;
		}

		public Properties func_235856_e_(IPositionPredicate emissive) {
			return this;
		}
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public boolean func_196260_a(BlockState state, IBlockReader world, BlockPos pos) {
		return true;
	}

	/** Called while an entity is inside the block. */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}
}
