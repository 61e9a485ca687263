// Stand-in for the host's MaterialColor: only the members this mod calls.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151670_w = new MaterialColor();
	public static final MaterialColor field_151650_B = new MaterialColor();
	public static final MaterialColor field_151646_E = new MaterialColor();
}
