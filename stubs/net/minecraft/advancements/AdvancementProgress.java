// Stand-in for the host's AdvancementProgress: the criteria of one advancement a player has got.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/**
	 * This stub needs every criterion, while the game needs one from each requirement group.
	 */
	public boolean func_192105_a() {
		return !advancement.func_192073_f().isEmpty() && obtained.containsAll(advancement.func_192073_f());
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.func_192073_f());
		remaining.removeAll(obtained);
		return remaining;
	}

	boolean grant(String criterion) {
		return advancement.func_192073_f().contains(criterion) && obtained.add(criterion);
	}
}
