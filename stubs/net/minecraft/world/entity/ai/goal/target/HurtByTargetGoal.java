// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/** The game's own goal; it is never usable here. */
public class HurtByTargetGoal extends Goal {
    /**
     * The arguments are ignored here, unlike the game.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
    }

    public HurtByTargetGoal m_26044_(Class<?>... notAlerted) {
        return this;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
