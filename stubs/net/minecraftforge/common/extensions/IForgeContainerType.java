// Stand-in for the host's IForgeContainerType: only the members this mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;

public interface IForgeContainerType<T extends Container> {
	T create(int windowId, PlayerInventory inv, PacketBuffer extraData);
}
