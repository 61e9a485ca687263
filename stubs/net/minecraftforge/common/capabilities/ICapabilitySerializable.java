// Stand-in for the host's ICapabilitySerializable: only the members this mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
