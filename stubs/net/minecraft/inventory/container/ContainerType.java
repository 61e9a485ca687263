// Stand-in for the host's ContainerType: a registered factory of containers.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T func_221506_a(int windowId, PlayerInventory inv) {
		return factory.create(windowId, inv);
	}

	@Override
	public T create(int windowId, PlayerInventory inv, PacketBuffer extraData) {
		return factory instanceof IContainerFactory ? ((IContainerFactory<T>) factory).create(windowId, inv, extraData) : func_221506_a(windowId, inv);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inv);
	}
}
