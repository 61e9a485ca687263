// Stand-in for the host's MatrixStack: only the members this mod calls.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
