/*
 * Registers the viechlorite_ore_grass block and its block item as a single element with sortid
 * 887. The block's override of func_225542_b_ first runs the superclass behavior. It then packs
 * the server world and the block's x, y and z into a map and runs ViechloriteSpreadProcedure with
 * it.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;
import eotw.procedures.ViechloriteSpreadProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Viechlorite ore grown in grass mud, so it sounds like grass; needs a pickaxe of harvest level 6.
 * Its random tick spreads the ore to neighbouring mud and grass mud.
 */
@EotwModElements.ModElement.Tag
public class ViechloriteOreGrassBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:viechlorite_ore_grass")
	public static final Block block = null;

	public ViechloriteOreGrassBlock(EotwModElements instance) {
		super(instance, 887);
	}

	public void initElements() {
		elements.blocks.add(() -> new ViechloriteOreGrassBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets harvest level 6 with the pickaxe tool; the sound constant is the one
			// GrassMudBlock uses, while the mud ore uses a different one.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185850_c).func_200948_a(3f, 3f).func_235838_a_(s -> 0).harvestLevel(6).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200944_c());
			setRegistryName("viechlorite_ore_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for any state and position, as GrassMudBlock does.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty list from super leads to this single stack of the block itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Super runs first, so its default behavior takes place before the procedure acts.
			super.func_225542_b_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The procedure gets its inputs only through this map, keyed world, x, y and z; the
			// coordinates go in as boxed ints.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			ViechloriteSpreadProcedure.executeProcedure($_dependencies);
		}
	}
}
