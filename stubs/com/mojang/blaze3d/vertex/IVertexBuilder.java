// Stand-in for the host's IVertexBuilder: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
