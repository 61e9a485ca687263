// Stand-in for the host's Blocks: only the members this mod calls, registered under minecraft names.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Each entry is built as Block, so instanceof LeavesBlock, FlowerBlock or FallingBlock fails for
 * leaves, dandelion and gravel, unlike the host, which gives them those classes.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150478_aa = register("torch", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));

	private static Block register(String name, Block block) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
	public static final Block field_196620_N = register("jungle_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));
	public static final Block field_196648_Z = register("jungle_leaves", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151584_j)));
	public static final Block field_196605_bc = register("dandelion", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_150338_P = register("brown_mushroom", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_150337_Q = register("red_mushroom", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_150395_bd = register("vine", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
	/**
	 * Cocoa declares one property here, while the host's cocoa block has both facing and age.
	 */
	public static final Block field_150375_by = register("cocoa", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)) {
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(BlockStateProperties.field_208157_J);
		}
	});
	public static final Block field_150349_c = register("grass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
	public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196650_c = register("granite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196654_e = register("diorite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196656_g = register("andesite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_150351_n = register("gravel", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)));
}
