/*
 * Registers a slab block named slab_brick_basalt_core, a block item for it in BlocksItemGroup.tab,
 * and its client render layer. Forge assigns the static block field after registration, so the
 * item supplier and clientLoad must run after that or they dereference null. CustomBlock reports a
 * constant 15 from func_200011_d and, when its loot table gives nothing, drops itself with a count
 * that follows the slab type.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class SlabBrickBasaltCoreBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:slab_brick_basalt_core")
	public static final Block block = null;
	public SlabBrickBasaltCoreBlock(EotwModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		// The item supplier reads block, so it has to be invoked after block registration has
		// populated the holder, or getRegistryName throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Harvesting requires a pickaxe at level 1, and the final predicate is false for every
			// state, reader and position.
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 4f).func_235838_a_(s -> 0)
							.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
							.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("slab_brick_basalt_core");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for any state, world and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback for an empty loot list. It returns one stack of this block whose count is 2
			// when the slab type is DOUBLE and 1 for TOP or BOTTOM, so a double slab returns both
			// of its halves.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
