// Stand-in for the host's Event: only the members this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be canceled here; Forge throws unless the event is cancelable.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
