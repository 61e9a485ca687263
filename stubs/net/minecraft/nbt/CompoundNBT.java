// Stand-in for the host's CompoundNBT: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return values.get(key) instanceof Number && ((Number) values.get(key)).byteValue() != 0;
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
