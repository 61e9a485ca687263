// Stand-in for the host's BooleanProperty: only the members this mod calls.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return List.of(true, false);
	}
}
