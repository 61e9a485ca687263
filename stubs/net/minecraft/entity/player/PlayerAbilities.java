// Stand-in for the host's PlayerAbilities: only the members this mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
