// Stand-in for the host's Property: only the members this mod calls.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return valueClass;
	}

	public abstract Collection<T> func_177700_c();
}
