// Stand-in for the host's EntityRendererManager: only the members this mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
