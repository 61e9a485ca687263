// Stand-in for Forge's PlantType: only the members this mod calls.
package net.minecraftforge.common;

public final class PlantType {
	public static final PlantType PLAINS = new PlantType();
}
