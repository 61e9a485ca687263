// Stand-in for the host's ActionResult: only the members this mod calls.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;

	public ActionResult(ActionResultType type, T result) {
		// The result is dropped; the host keeps it.
		this.type = type;
	}

	public ActionResultType func_188397_a() {
		return type;
	}
}
