/*
 * Defines a solid block registered as arcanium_block, plus a matching item placed in the mod's
 * blocks creative tab. initElements queues both as suppliers. The item supplier dereferences the
 * static block field, which Forge fills through @ObjectHolder after the block registers, so it
 * must run after block registration or it throws on null.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class ArcaniumBlockBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:arcanium_block")
	public static final Block block = null;
	public ArcaniumBlockBlock(EotwModElements instance) {
		super(instance, 509);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must equal the path of the @ObjectHolder key eotw:arcanium_block so Forge injects
			// this instance into the static field.
			setRegistryName("arcanium_block");
		}

		/**
		 * Returns the constant 15 regardless of state, world or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Keeps any stacks the parent loot lookup returns; an empty result is replaced by one
		 * stack of this block, so a break always yields an item.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
