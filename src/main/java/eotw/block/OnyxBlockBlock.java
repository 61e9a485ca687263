/*
 * Registers a pickaxe-mined block with level 1 harvest, and its item in BlocksItemGroup.tab. The
 * item supplier queued in initElements reads the eotw:onyx_block holder, so it runs only after the
 * block registers.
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
public class OnyxBlockBlock extends EotwModElements.ModElement {
	/**
	 * Null until Forge injects the registered eotw:onyx_block block.
	 */
	@ObjectHolder("eotw:onyx_block")
	public static final Block block = null;

	public OnyxBlockBlock(EotwModElements instance) {
		super(instance, 512);
	}

	public void initElements() {
		// The queued item supplier calls block.getRegistryName(), so it must follow block
		// registration or it throws.
		elements.blocks.add(() -> new OnyxBlockBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// It shares its numbers and harvest level with the moltensteel block but uses a
			// different material and sound.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("onyx_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed at 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot list is returned when non-empty. Otherwise one stack of this block is
			// dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
