/*
 * Defines a gravity-affected FallingBlock registered as ash, plus a matching item in the mod's
 * blocks creative tab. Both are queued as suppliers in initElements. The item supplier reads the
 * static block field that Forge fills through @ObjectHolder, so it only works once the block has
 * been registered.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class AshBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:ash")
	public static final Block block = null;
	public AshBlock(EotwModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			// Declares the shovel as the harvest tool at harvest level 1, unlike the pickaxe used
			// by the stone-like blocks.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL).func_235861_h_());
			// Must match the path of the @ObjectHolder key eotw:ash for the static field to be
			// filled.
			setRegistryName("ash");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Returns the parent loot result when it is non-empty, else a single stack of this block,
		 * so breaking ash always drops something.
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
