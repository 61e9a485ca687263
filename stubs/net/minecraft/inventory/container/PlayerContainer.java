// Stand-in for the host's PlayerContainer: only the members this mod calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.CraftingInventory;

/**
 * Not a Container here, unlike the host's.
 */
public class PlayerContainer {
	private final CraftingInventory craftMatrix = new CraftingInventory(2, 2);

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}
}
