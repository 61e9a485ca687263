// Stand-in for the host's TileEntity: only the members this mod calls.
package net.minecraft.tileentity;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity implements ICapabilityProvider {
	/** A tile entity offers no capability unless its own class does. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Attached capabilities are never offered here, unlike Forge's.
		return LazyOptional.empty();
	}
}
