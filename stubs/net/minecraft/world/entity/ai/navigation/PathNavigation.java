// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.phys.Vec3;

/** Keeps the point the mob was sent to; there is no path finding and nobody moves. */
public class PathNavigation {
    @Nullable
    private Vec3 target;

    /**
     * Always succeeds here, unlike the game.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        return true;
    }

    public boolean m_26571_() {
        return this.target == null;
    }

    public void m_26573_() {
        this.target = null;
    }

    @Nullable
    public Vec3 getTargetPos() {
        return this.target;
    }
}
