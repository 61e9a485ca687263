// Stand-in for the host's FallingBlock: only the members this mod calls (falling is physics, not simulated).
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
