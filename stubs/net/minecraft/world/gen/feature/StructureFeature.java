// Stand-in for the host's StructureFeature: a configured structure, known by identity.
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, F> {
}
