// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public final class DefaultRandomPos {
    private DefaultRandomPos() { }

    /** The point toward the target, at most horizontalRange away from the mob. */
    @Nullable
    public static Vec3 m_148412_(PathfinderMob mob, int horizontalRange, int verticalRange, Vec3 target, double maxAngle) {
        // There is no randomness here and no null result, and the vertical range and angle are
        // ignored.
        Vec3 from = mob.m_20182_();
        Vec3 way = new Vec3(target.f_82479_ - from.f_82479_, target.f_82480_ - from.f_82480_, target.f_82481_ - from.f_82481_);
        double share = Math.min(1.0D, horizontalRange / Math.max(way.m_82553_(), 1.0E-7D));
        return new Vec3(from.f_82479_ + way.f_82479_ * share, from.f_82480_ + way.f_82480_ * share, from.f_82481_ + way.f_82481_ * share);
    }
}
