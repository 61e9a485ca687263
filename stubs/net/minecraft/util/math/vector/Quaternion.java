// Stand-in for the host's Quaternion: render calls do nothing.
package net.minecraft.util.math.vector;

public class Quaternion {
}
