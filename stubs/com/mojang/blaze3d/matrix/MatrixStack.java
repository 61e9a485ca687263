// Stand-in for the host's MatrixStack: nothing is rendered, so it holds nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
