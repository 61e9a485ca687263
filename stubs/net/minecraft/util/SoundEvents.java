// Stand-in for the host's SoundEvents: the sounds this mod looks up by name, registered under minecraft names.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	private static final SoundEvent BLOCK_GLASS_BREAK = register("block.glass.break");
	private static final SoundEvent ENTITY_CHICKEN_AMBIENT = register("entity.chicken.ambient");
	private static final SoundEvent ENTITY_RABBIT_AMBIENT = register("entity.rabbit.ambient");
	private static final SoundEvent ITEM_ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");
	private static final SoundEvent ITEM_ARMOR_EQUIP_IRON = register("item.armor.equip_iron");
	private static final SoundEvent ITEM_ARMOR_EQUIP_NETHERITE = register("item.armor.equip_netherite");
	private static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = register("ui.toast.challenge_complete");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation("minecraft", name));
		sound.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
