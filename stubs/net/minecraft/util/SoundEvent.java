// Stand-in for the host's SoundEvent: only the members this mod calls (no sound is played).
package net.minecraft.util;

public class SoundEvent {
	public SoundEvent(ResourceLocation name) {
	}
}
