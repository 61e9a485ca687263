// Stand-in for the host's Bootstrap: loads the vanilla content holders, so their entries are registered.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;

public class Bootstrap {
	public static void func_151354_b() {
		for (Class<?> holder : new Class<?>[]{Blocks.class, Items.class, Effects.class, SoundEvents.class, ParticleTypes.class}) {
			try {
				Class.forName(holder.getName(), true, holder.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
