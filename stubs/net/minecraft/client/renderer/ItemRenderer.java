// Stand-in for the host's ItemRenderer: render calls do nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
