// Stand-in for the host's StructureFeatures: only the members this mod calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	public static final StructureFeature<?, ?> field_244136_b = new StructureFeature<>(); // mineshaft
	public static final StructureFeature<?, ?> field_244139_e = new StructureFeature<>(); // jungle pyramid
	public static final StructureFeature<?, ?> field_244145_k = new StructureFeature<>(); // stronghold
	public static final StructureFeature<?, ?> field_244154_t = new StructureFeature<>(); // plains village
	public static final StructureFeature<?, ?> field_244159_y = new StructureFeature<>(); // ruined portal
}
