// Stand-in for the host's Block: only the members this mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootTable;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;


/**
 * Every block here is on the stub's terms below: no fire behaviour, and only plains plants on
 * dirt.
 */
public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		// The base state takes the first allowed value of each property.
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		for (Property<?> property : builder.properties)
			values.put(property, property.func_177700_c().iterator().next());
		field_176227_L = new StateContainer<>(new BlockState(this, values));
		defaultState = field_176227_L.func_177621_b();
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, net.minecraft.item.Items.field_190931_a);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	/** The drops of a broken block: its loot table "<namespace>:blocks/<path>". */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		ResourceLocation id = getRegistryName();
		return LootTable.roll(new ResourceLocation(id.func_110624_b(), "blocks/" + id.func_110623_a()), builder.func_216018_a().field_73012_v);
	}

	public boolean func_149653_t(BlockState state) {
		return properties.randomTicks;
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** Client display tick. */
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
	}

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Always 0 here, so nothing burns; Forge reads the fire block's flammability table for the
		// state.
		return 0;
	}

	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Likewise 0, where Forge reads the fire block's spread-speed table.
		return 0;
	}

	/** Forge's default: a plains plant grows on dirt (the only one of its grounds the stand-in has). */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Only plains plants on dirt count here; Forge's default accepts more ground and more
		// plant types.
		return PlantType.PLAINS.equals(plantable.getPlantType(world, pos.func_177972_a(facing))) && this == Blocks.field_150346_d;
	}

	public ToolType getHarvestTool(BlockState state) {
		return properties.harvestTool;
	}

	public int getHarvestLevel(BlockState state) {
		return properties.harvestLevel;
	}
}
