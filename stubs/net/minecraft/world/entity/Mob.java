// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Goals, navigation and jumping; the goals run on the server side only. */
public abstract class Mob extends LivingEntity {
    protected JumpControl f_21343_ = new JumpControl();
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final PathNavigation navigation = new PathNavigation();
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22282_, 0.0D);
    }

    protected void m_8099_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Both selectors run in full every tick in this stub; the game runs them in full only
        // every other tick and in between ticks only the goals that need every tick.
        if (!this.f_19853_.f_46443_) {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
        }
    }

    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_6573_(Player player) {
        return false;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    @Nullable
    protected ResourceLocation m_7582_() {
        return null;
    }

    public void m_8035_() {
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public PathNavigation m_21573_() {
        return this.navigation;
    }

    /** Turning the head is the game's own work; nothing turns here. */
    public void m_21391_(Entity target, float maxYawChange, float maxPitchChange) {
    }
}
