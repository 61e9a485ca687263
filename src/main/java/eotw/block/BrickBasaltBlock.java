/*
 * Defines a solid block registered as brick_basalt, plus its item in the mod's blocks tab, using
 * the vanilla basalt sounds. Both are queued as suppliers in initElements. The item supplier
 * relies on Forge having filled the @ObjectHolder field, which holds null until the block
 * registers. The ore rule in BrickBasaltCoreBlock targets this block's instance.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class BrickBasaltBlock extends EotwModElements.ModElement {
	@ObjectHolder("eotw:brick_basalt")
	public static final Block block = null;
	public BrickBasaltBlock(EotwModElements instance) {
		super(instance, 300);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The ForgeSoundType takes volume 1 and pitch 1, then break, step, place, hit and fall
			// suppliers in that order; each supplier builds a new SoundEvent from the vanilla
			// basalt name.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1f, 1f, () -> new SoundEvent(new ResourceLocation("block.basalt.break")), () -> new SoundEvent(new ResourceLocation("block.basalt.step")), () -> new SoundEvent(new ResourceLocation("block.basalt.place")), () -> new SoundEvent(new ResourceLocation("block.basalt.hit")), () -> new SoundEvent(new ResourceLocation("block.basalt.fall")))).func_200948_a(2f, 4f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must equal the path of eotw:brick_basalt so the @ObjectHolder field, and the ore
			// rule that compares against it, see this instance.
			setRegistryName("brick_basalt");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Falls back to one stack of this block only when the parent loot lookup returns nothing,
		 * so a break always yields at least one item.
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
