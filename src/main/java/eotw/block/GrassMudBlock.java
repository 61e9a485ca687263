/*
 * Registers the grass_mud block and its block item as a single element with sortid 881.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Surface block of the ancient jungle: mud with grass on top, so it sounds like grass.
 */
@EotwModElements.ModElement.Tag
public class GrassMudBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:grass_mud")
	public static final Block block = null;

	public GrassMudBlock(EotwModElements instance) {
		super(instance, 881);
	}

	public void initElements() {
		// The block supplier builds a new CustomBlock, whose constructor sets the registry name
		// grass_mud.
		elements.blocks.add(() -> new GrassMudBlock.CustomBlock());
		// The holder is null until the block is registered, so this supplier must run after block
		// registration; the item reuses the block's registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets harvest level 0 with the shovel tool type.
			super(Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185850_c).func_200948_a(.45f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()
					.func_200941_a(.5f).func_226897_b_(.9f).func_226898_c_(.9f));
			setRegistryName("grass_mud");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for any state and position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151650_B;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whenever super's drop list has entries, it is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only reached when super returns an empty list, which is then replaced by a single
			// stack of one grass_mud.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
