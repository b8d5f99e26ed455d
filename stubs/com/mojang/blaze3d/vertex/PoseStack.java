// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps a translation and a per-axis scale; rotations are not tracked. */
public class PoseStack {
    public double x, y, z;
    public float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;
    private final Deque<double[]> saved = new ArrayDeque<>();

    public void m_85837_(double dx, double dy, double dz) {
        this.x += dx * this.scaleX;
        this.y += dy * this.scaleY;
        this.z += dz * this.scaleZ;
    }

    public void m_85841_(float sx, float sy, float sz) {
        this.scaleX *= sx;
        this.scaleY *= sy;
        this.scaleZ *= sz;
    }

    public void m_85836_() {
        this.saved.push(new double[] {this.x, this.y, this.z, this.scaleX, this.scaleY, this.scaleZ});
    }

    public void m_85849_() {
        double[] s = this.saved.pop();
        this.x = s[0];
        this.y = s[1];
        this.z = s[2];
        this.scaleX = (float) s[3];
        this.scaleY = (float) s[4];
        this.scaleZ = (float) s[5];
    }
}
