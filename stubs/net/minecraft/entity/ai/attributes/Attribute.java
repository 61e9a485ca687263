// Stand-in for the host's Attribute: only the members this mod calls.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String name, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double func_111108_a() {
		return defaultValue;
	}
}
