// Stand-in for the host's BlockState: a block with its property values.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraft.block.material.Material;


public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public float func_185887_b(IBlockReader world, BlockPos pos) {
		return block.properties.hardness;
	}

	public boolean func_196958_f() {
		return block == Blocks.field_150350_a;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		// A fresh object each call, so equal states need equals here; the host returns its one
		// shared instance per combination, where == works.
		return new BlockState(block, changed);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	public boolean isToolEffective(ToolType tool) {
		return tool == block.getHarvestTool(this);
	}

	/** Whether the block stops what moves into it, unless its properties say func_200942_a(). */
	public boolean blocksMovement() {
		return block.properties.collide;
	}

	/** Whether this state may stand at pos, as the block says. */
	public boolean func_196955_c(IBlockReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	public Material func_185904_a() {
		return block.properties.material;
	}
}
