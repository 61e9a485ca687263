// Stand-in for the host's TreeDecoratorType: only the members this mod calls.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	/**
	 * Drops the codec; the host keeps it.
	 */
	public TreeDecoratorType(Codec<P> codec) {
	}
}
