// Stand-in for the host's Feature: only the members this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = new Feature<>(null);
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Feature<>(null);
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Feature<>(null);

	public Feature(Codec<FC> codec) {
	}

	/** Generates at pos; true if anything was placed. The vanilla features named here place nothing in the stand-in. */
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
		return false;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	public static boolean func_236297_b_(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos).func_196958_f();
	}
}
