// Stand-in for the host's IWorld: only the members this mod calls.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;


public interface IWorld extends IBlockReader, IWorldWriter {
	boolean func_201670_d();

	boolean func_175623_d(BlockPos pos);

	IWorldInfo func_72912_H();

	<T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter);

	void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	DynamicRegistries func_241828_r();

	Biome func_226691_t_(BlockPos pos);
}
