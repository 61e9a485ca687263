// Stand-in for the host's ActionResult: only the members this mod calls.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public ActionResultType func_188397_a() {
		return type;
	}

	public T func_188398_b() {
		return result;
	}
}
