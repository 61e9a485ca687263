// Stand-in for the host's GameRules: only the members this mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> values = new HashMap<>();

	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name);
		if (RULES.putIfAbsent(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		// The host builds every value with the GameRules, so a rule registered later has none;
		// this stub makes each value on first read.
		return (T) values.computeIfAbsent(key, k -> RULES.get(k).factory.get());
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return func_223585_a(key).func_223572_a();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String id;

		public RuleKey(String id) {
			this.id = id;
		}

		public String func_223576_a() {
			return id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof RuleKey && ((RuleKey<?>) o).id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Supplier<T> factory;

		RuleType(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(() -> new BooleanValue(defaultValue));
		}

		public boolean func_223572_a() {
			return value;
		}

		/**
		 * The host also runs the rule's change listener; this stub ignores server.
		 */
		public void func_223570_a(boolean value, net.minecraft.server.MinecraftServer server) {
			this.value = value;
		}
	}
}
