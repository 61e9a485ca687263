// Stand-in for the host's BlockStateProperties: only the members this mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
	/**
	 * An EnumProperty over all directions in this stub; the host's facing is a DirectionProperty.
	 */
	public static final EnumProperty<Direction> field_208157_J = EnumProperty.func_177709_a("facing", Direction.class);
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
}
