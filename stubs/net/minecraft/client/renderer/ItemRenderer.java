// Stand-in for the host's ItemRenderer: only the members this mod calls; nothing is drawn.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
