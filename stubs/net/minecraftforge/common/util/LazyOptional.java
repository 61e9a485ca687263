// Stand-in for the host's LazyOptional: only the members this mod calls.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public boolean isPresent() {
		// Calls the supplier on every check, while Forge's LazyOptional resolves it once and keeps
		// the value.
		return supplier != null && supplier.get() != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T value = orElse(null);
		if (value != null)
			consumer.accept(value);
	}

	public T orElse(T other) {
		T value = supplier == null ? null : supplier.get();
		return value != null ? value : other;
	}
}
