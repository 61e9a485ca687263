// Stand-in for the host's Material: only the members this mod calls.
package net.minecraft.block.material;

/**
 * Carries only the movement flag; the host's liquid, solid, flammable and replaceable traits are
 * absent.
 */
public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151594_q = new Material(false);
	public static final Material field_151582_l = new Material(false);
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151584_j = new Material();
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151595_p = new Material();
	public static final Material field_151581_o = new Material(false);
	public static final Material field_151567_E = new Material(false);
	private final boolean blocksMovement;

	public Material() {
		this(true);
	}

	public Material(boolean blocksMovement) {
		this.blocksMovement = blocksMovement;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}
}
