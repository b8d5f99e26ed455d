// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** The game's own goal; it is never usable here. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    /**
     * The arguments are ignored here, unlike the game.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
