/*
 * Registers a plain block with no state properties, plus its item in BlocksItemGroup.tab. The
 * block catches fire and spreads fire at rate 5 and drops itself when loot is empty. On the
 * client, each random display tick spawns two particles inside its cube. initElements queues
 * suppliers whose item part reads the eotw:log_eternal_darkness holder, so that supplier runs only
 * after block registration.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class LogEternalDarknessBlock extends EotwModElements.ModElement {
	/**
	 * Injected by Forge from eotw:log_eternal_darkness. It holds null before that.
	 */
	@ObjectHolder("eotw:log_eternal_darkness")
	public static final Block block = null;

	public LogEternalDarknessBlock(EotwModElements instance) {
		super(instance, 689);
	}

	public void initElements() {
		// The item supplier depends on block being non-null, so it must be called after the block
		// supplier's result is registered.
		elements.blocks.add(() -> new LogEternalDarknessBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the demonic logs, it uses harvest level 0 and a different material, and the
			// second number is 4.5 rather than 1.
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 4.5f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("log_eternal_darkness");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns a constant 15 for every state and position.
			return 15;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Both fire values are fixed at 5 regardless of face, position or state.
			return 5;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151670_w;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to exactly one of this block only when the loot list is empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Client-side only, and the call into super runs first. Each call adds two particles.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int l = 0; l < 2; ++l) {
				// Each coordinate is the block corner plus a float in [0, 1), so at x = 10 a
				// particle lands in [10, 11).
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity component is (f - 0.5) * 0.4 with f in [0, 1), which falls in
				// [-0.2, 0.2). For example, f = 0.75 gives 0.1.
				double d3 = (random.nextFloat() - 0.5D) * 0.4D;
				double d4 = (random.nextFloat() - 0.5D) * 0.4D;
				double d5 = (random.nextFloat() - 0.5D) * 0.4D;
				world.func_195594_a(ParticleTypes.field_197601_L, d0, d1, d2, d3, d4, d5);
			}
		}
	}
}
