// Stand-in for the host's Attribute: a named attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double func_111108_a() {
		return defaultValue;
	}
}
