// Stand-in for the host's Advancement: only the members this mod calls.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public Set<String> func_192073_f() {
		return criteria;
	}
}
