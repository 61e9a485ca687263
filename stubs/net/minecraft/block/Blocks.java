// Stand-in for the host's Blocks: only the members this mod calls, registered under minecraft names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(null)));
	public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o)));

	private static Block register(String name, Block block) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
