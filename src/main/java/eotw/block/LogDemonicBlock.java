/*
 * Registers a log-like block with an axis property, plus a matching item in BlocksItemGroup.tab.
 * initElements queues suppliers for both. The item supplier reads the block field, which Forge
 * fills from the eotw:log_demonic name, so it must be called only after the block is registered.
 * CustomBlock sets the axis on placement, swaps X and Z on quarter turns, and drops itself when
 * the loot result is empty.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class LogDemonicBlock extends EotwModElements.ModElement {
	/**
	 * Forge fills this field once eotw:log_demonic is registered. It is null before then, so
	 * nothing may dereference it earlier.
	 */
	@ObjectHolder("eotw:log_demonic")
	public static final Block block = null;

	public LogDemonicBlock(EotwModElements instance) {
		super(instance, 748);
	}

	public void initElements() {
		// Suppliers are queued rather than objects built here. The item supplier calls
		// block.getRegistryName(), so calling it before block registration would throw on the null
		// field.
		elements.blocks.add(() -> new LogDemonicBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * This is the block's only state property. func_206840_a adds it to the state container,
		 * which the with-calls in the constructor, rotation and placement depend on.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			// New blocks default to a vertical axis until placement picks one.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("log_demonic");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns a fixed 15, whatever the state or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change a horizontal axis. Every other rotation returns the state
			// as given.
			if (rot != Rotation.CLOCKWISE_90 && rot != Rotation.COUNTERCLOCKWISE_90) {
				return state;
			} else {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else {
					// Z becomes X. Y is returned unchanged, since a quarter turn leaves a vertical
					// log vertical.
					return (BlockState) (state.func_177229_b(AXIS) == Direction.Axis.Z ? state.func_206870_a(AXIS, Direction.Axis.X) : state);
				}
			}
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis comes from the direction the context reports: UP or DOWN gives Y, and EAST
			// or WEST gives X.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-based drops win when there are any. Otherwise exactly one stack of this block
			// is returned, so an empty loot result still gives the block back.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
