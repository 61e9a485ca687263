// Stand-in for the host's ConfiguredFeature: a feature, its settings and the placements put on it.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	/** The placements, in the order put on (the host nests them as decorated features). */
	public final List<ConfiguredPlacement<?>> placements = new ArrayList<>();

	public ConfiguredFeature(F feature, FC config) {
		field_222737_a = feature;
		field_222738_b = config;
	}

	/**
	 * Generates once at pos, ignoring the placements, which in the host choose where it runs.
	 */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		return field_222737_a.func_241855_a(world, generator, random, pos, field_222738_b);
	}

	// Height range and square spread only choose positions in a chunk, which the stand-in does not do.
	public ConfiguredFeature<?, ?> func_242733_d(int maxHeight) {
		return this;
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		return this;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		ConfiguredFeature<FC, F> placed = new ConfiguredFeature<>(field_222737_a, field_222738_b);
		placed.placements.addAll(placements);
		placed.placements.add(placement);
		return placed;
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.field_242901_e.func_227446_a_(new FeatureSpreadConfig(count)));
	}
}
