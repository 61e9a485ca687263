// Stand-in for the host's ConfiguredPlacement: placements are not simulated.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC> {
}
