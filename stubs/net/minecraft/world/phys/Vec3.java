// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    public double m_82526_(Vec3 other) {
        return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
    }

    public double m_82556_() {
        return this.m_82526_(this);
    }

    public double m_82553_() {
        return Math.sqrt(this.m_82556_());
    }

    public Vec3 m_82541_() {
        double length = this.m_82553_();
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.f_82479_ / length, this.f_82480_ / length, this.f_82481_ / length);
    }
}
