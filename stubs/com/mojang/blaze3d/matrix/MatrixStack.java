// Stand-in for the host's MatrixStack: only the members this mod calls; nothing is drawn.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
