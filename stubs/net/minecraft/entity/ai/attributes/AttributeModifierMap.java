// Stand-in for the host's AttributeModifierMap: the base values of an entity type's attributes.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierMap {
	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = values;
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public double func_233804_a_(Attribute attribute) {
		// A missing attribute throws NullPointerException here from unboxing; the game throws
		// IllegalArgumentException instead.
		return values.get(attribute);
	}

	public boolean func_233810_c_(Attribute attribute) {
		return values.containsKey(attribute);
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new HashMap<>();

		public MutableAttribute func_233814_a_(Attribute attribute) {
			return func_233815_a_(attribute, attribute.func_111108_a());
		}

		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new HashMap<>(values));
		}
	}
}
