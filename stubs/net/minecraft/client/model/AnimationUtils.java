// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** Crossbow arm poses, plain: both arms raised forward, the holding pose aimed with the head. */
public final class AnimationUtils {
    private AnimationUtils() { }

    /**
     * Ignores the entity and hand, unlike the game, which bends the arms by charge time.
     */
    public static void m_102086_(ModelPart rightArm, ModelPart leftArm, LivingEntity entity, boolean rightHanded) {
        rightArm.f_104203_ = leftArm.f_104203_ = -(float) Math.PI / 2.0F;
    }

    public static void m_102097_(ModelPart rightArm, ModelPart leftArm, ModelPart head, boolean rightHanded) {
        rightArm.f_104203_ = leftArm.f_104203_ = -(float) Math.PI / 2.0F + head.f_104203_;
        rightArm.f_104204_ = leftArm.f_104204_ = head.f_104204_;
    }
}
