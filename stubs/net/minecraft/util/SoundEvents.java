// Stand-in for the host's SoundEvents: the sounds this mod looks up by name, registered under minecraft names.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String name : new String[]{"block.glass.break", "block.wood.break", "block.wood.place", "block.wood.step", "entity.chicken.ambient", "entity.generic.death",
				"entity.generic.explode", "entity.generic.hurt", "entity.rabbit.ambient", "item.armor.equip_diamond", "item.armor.equip_iron", "item.armor.equip_netherite",
				"item.trident.throw", "ui.toast.challenge_complete"}) {
			SoundEvent sound = new SoundEvent(new ResourceLocation("minecraft", name));
			sound.setRegistryName(new ResourceLocation("minecraft", name));
			ForgeRegistries.SOUND_EVENTS.register(sound);
		}
	}
}
