// Stand-in for the host's IVertexBuilder: nothing is rendered, so it holds nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
