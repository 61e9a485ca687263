// Stand-in for Forge's ForgeSoundType: a sound type from suppliers (no sound is played).
package net.minecraftforge.common.util;

import java.util.function.Supplier;

import net.minecraft.block.SoundType;
import net.minecraft.util.SoundEvent;

public class ForgeSoundType extends SoundType {
	/**
	 * Drops every argument; Forge keeps them for its sound getters.
	 */
	public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound,
			Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
	}
}
