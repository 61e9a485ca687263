// Stand-in for the host's BushBlock: only the members this mod calls.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
