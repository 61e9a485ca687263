// Stand-in for the host's StateContainer: a block's properties and its base state.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StateContainer<O, S> {
	private final S baseState;

	public StateContainer(S baseState) {
		this.baseState = baseState;
	}

	public S func_177621_b() {
		return baseState;
	}

	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
		}

		public Builder<O, S> func_206894_a(Property<?>... properties) {
			Collections.addAll(this.properties, properties);
			return this;
		}
	}
}
