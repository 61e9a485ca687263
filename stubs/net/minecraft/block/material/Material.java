// Stand-in for the host's Material: only the members this mod calls.
package net.minecraft.block.material;

public class Material {
}
