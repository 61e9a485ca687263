/*
 * Registers a pickaxe-mined block with level 1 harvest, and its item in BlocksItemGroup.tab.
 * initElements queues suppliers, and the item supplier reads the eotw:moltensteel_block holder, so
 * it must run after the block is registered.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class MoltensteelBlockBlock extends EotwModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block under eotw:moltensteel_block.
	 */
	@ObjectHolder("eotw:moltensteel_block")
	public static final Block block = null;

	public MoltensteelBlockBlock(EotwModElements instance) {
		super(instance, 519);
	}

	public void initElements() {
		// Nothing is built yet. The item supplier dereferences block when later called, so block
		// registration has to come first.
		elements.blocks.add(() -> new MoltensteelBlockBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("moltensteel_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns a constant 15, ignoring its arguments.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Keeps a non-empty loot result. An empty one becomes a single stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
