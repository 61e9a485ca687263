// Stand-in for Forge's EntityAttributeCreationEvent: collects the attribute maps of living entity types.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private final Map<EntityType<?>, AttributeModifierMap> map;

	public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeModifierMap> map) {
		this.map = map;
	}

	public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
		this.map.put(entity, map);
	}
}
