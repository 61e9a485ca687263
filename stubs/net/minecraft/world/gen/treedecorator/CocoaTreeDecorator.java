// Stand-in for the host's CocoaTreeDecorator: only the members this mod calls (its subclasses place
// their own blocks).
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	/**
	 * Drops probability; the host's keeps it and places cocoa itself.
	 */
	public CocoaTreeDecorator(float probability) {
	}
}
