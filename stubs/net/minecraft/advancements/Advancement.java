// Stand-in for the host's Advancement: only the members this mod calls.
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
	private final Set<String> criteria;

	public Advancement(Set<String> criteria) {
		this.criteria = criteria;
	}

	public Set<String> func_192073_f() {
		return criteria;
	}
}
