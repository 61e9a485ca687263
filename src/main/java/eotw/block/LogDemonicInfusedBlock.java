/*
 * Registers an infused variant of the demonic log, with the same axis handling and drop fallback,
 * plus its item in BlocksItemGroup.tab. initElements queues a block supplier and an item supplier.
 * The item supplier reads the eotw:log_demonic_infused holder, so it must be called after block
 * registration. The properties differ from the plain log only by two extra state-and-position
 * predicates that always answer true.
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
public class LogDemonicInfusedBlock extends EotwModElements.ModElement {
	/**
	 * Null until Forge injects the registered eotw:log_demonic_infused block. Any earlier read
	 * returns null.
	 */
	@ObjectHolder("eotw:log_demonic_infused")
	public static final Block block = null;

	public LogDemonicInfusedBlock(EotwModElements instance) {
		super(instance, 749);
	}

	public void initElements() {
		// Only suppliers are stored here. The item one dereferences block, so its call has to
		// follow block registration.
		elements.blocks.add(() -> new LogDemonicInfusedBlock.CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// The material, sound, numbers and axis harvest tool match the plain demonic log. The
			// two trailing predicates accept every state and position unconditionally.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_235852_d_((bs, br, bp) -> {return true;}).func_235856_e_((bs, br, bp) -> {return true;}));
			// The axis property is already in the container by this point, because func_206840_a
			// contributes it while the superclass constructor builds the states.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("log_demonic_infused");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The same fixed 15 as the plain log, independent of state or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotations other than quarter turns keep the axis, for example a half turn on an X
			// log stays X.
			if (rot != Rotation.CLOCKWISE_90 && rot != Rotation.COUNTERCLOCKWISE_90) {
				return state;
			} else {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else {
					// Swaps Z to X and otherwise returns the state untouched, so Y logs survive
					// any rotation.
					return (BlockState) (state.func_177229_b(AXIS) == Direction.Axis.Z ? state.func_206870_a(AXIS, Direction.Axis.X) : state);
				}
			}
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// For example, a direction of NORTH or SOUTH has axis Z, so the log is placed lying
			// along Z.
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
			// Keeps the loot-derived list when it has entries. An empty result falls back to a
			// single stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
