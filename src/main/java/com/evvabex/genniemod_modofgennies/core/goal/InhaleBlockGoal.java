/*
 * Makes a mob pause and, after a short countdown, either break the IS_TALL_GRASS block it stands
 * in or reshape the ground around it. The start check passes on a random roll, and only when the
 * mob stands in that block or above one of three ground types. m_8056_ loads eatAnimationTick,
 * sends event byte 10 and stops movement; m_8037_ counts down and acts when the count reaches the
 * m_183277_(1) mark, and the goal ends at zero. Around the mob, the first ground type becomes the
 * second with an item drop, the second becomes f_50016_ with another drop, and the third sets off
 * an explosion and a crater; Forge's mob-griefing event gates every block change.
 */
package com.evvabex.genniemod_modofgennies.core.goal;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public class InhaleBlockGoal extends Goal {

    private static final Predicate<BlockState> IS_TALL_GRASS = BlockStatePredicate.m_61287_(Blocks.f_50034_);
    private final Mob mob;
    private final Level level;
    /**
     * Countdown set in m_8056_, lowered by one per m_8037_ call and never below zero; the goal
     * continues while it is positive, and getEatAnimationTick returns it.
     */
    private int eatAnimationTick;

    protected final Random random = new Random();

    public InhaleBlockGoal(Mob mob) {
        this.mob = mob;
        this.level = mob.f_19853_;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // Gate roll: nextInt(5) when m_6162_ is true and nextInt(30) otherwise, so the check goes
        // on about one call in 5 or one call in 30.
        if (mob.m_21187_().nextInt(mob.m_6162_() ? 5 : 30) != 0) {
            return false;
        } else {
            BlockPos blockpos = this.mob.m_142538_();
            if (IS_TALL_GRASS.test(this.level.m_8055_(blockpos))) {
                return  true;
            }else {
                // Otherwise the block directly below must be one of the three types m_8037_ reacts
                // to.
                return this.level.m_8055_(blockpos.m_7495_()).m_60713_(Blocks.f_50440_) || this.level.m_8055_(blockpos.m_7495_()).m_60713_(Blocks.f_50652_) || this.level.m_8055_(blockpos.m_7495_()).m_60713_(Blocks.f_49992_);
            }
        }
    }

    @Override
    public void m_8056_() {
        // Fires off the eat animation
        this.eatAnimationTick = m_183277_(5);
        this.level.m_7605_(this.mob, (byte)10);
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        this.eatAnimationTick = 0;
    }

    @Override
    public boolean m_8045_() {
        return this.eatAnimationTick > 0;
    }

    public int getEatAnimationTick() {
        return this.eatAnimationTick;
    }

    private void blockExplode(BlockPos blockpos) {
        // Drops 1 to 6 of item f_42415_ (nextInt(6)+1), then spawns particles with a small 0.02
        // spread at the block's minimum X and Z corner, half a block up.
        ItemStack Diam = new ItemStack(Items.f_42415_, this.level.f_46441_.nextInt(6) + 1);
        this.mob.m_5552_(Diam, 0.5f);
        for (int i = 0; i < 7; ++i) {
            double xSpeed = random.nextGaussian() * 0.02D;
            double ySpeed = random.nextGaussian() * 0.02D;
            double zSpeed = random.nextGaussian() * 0.02D;
            level.m_7106_(ParticleTypes.f_123783_, blockpos.m_123341_(), blockpos.m_123342_()+0.5, blockpos.m_123343_(), xSpeed, ySpeed, zSpeed);
            // Shows the sand break effect at the block, once per particle pass; no block changes.
            level.m_142052_(blockpos, Blocks.f_49992_.m_49966_());
        }
    }
    private void blockVoid(BlockPos blockpos) {
        // Same pattern with 1 to 3 of f_42403_ and particle speeds ten times wider (0.2).
        ItemStack Gunp = new ItemStack(Items.f_42403_, this.level.f_46441_.nextInt(3) + 1);
        this.mob.m_5552_(Gunp, 0.5f);
        for (int i = 0; i < 7; ++i) {
            double xSpeed = random.nextGaussian() * 0.2D;
            double ySpeed = random.nextGaussian() * 0.2D;
            double zSpeed = random.nextGaussian() * 0.2D;
            level.m_7106_(ParticleTypes.f_123813_, blockpos.m_123341_(), blockpos.m_123342_()+0.5, blockpos.m_123343_(), xSpeed, ySpeed, zSpeed);
        }
    }

    public void m_8037_() {
        this.eatAnimationTick = Math.max(0, this.eatAnimationTick - 1);
        // The count drops by one per tick from m_183277_(5) and stops at zero, so it matches
        // m_183277_(1) on at most one tick, shortly before the goal ends.
        if (this.eatAnimationTick == this.m_183277_(1)) {
            BlockPos blockpos = this.mob.m_142538_();
            if (IS_TALL_GRASS.test(this.level.m_8055_(blockpos))) {
                // Only the block break depends on the griefing event; m_8035_ and the game event
                // below run either way.
                if (ForgeEventFactory.getMobGriefingEvent(this.level, this.mob)) {
                    this.level.m_46961_(blockpos, false);
                }

                this.mob.m_8035_();
                this.mob.m_146859_(GameEvent.f_157806_, this.mob.m_146901_());
            } else {
                // Inhale one to twelve blocks around the mob, the number rolled once
                for (int i = 0, count = random.nextInt(12)+1; i < count; i++) {
                    // Each offset is the sine or cosine of a random angle times 2, so it lies in
                    // [-2, 2]; Y is clamped to at most 0, so picks lie at or below the mob's
                    // level. For example, cos(0.2π)*2 ≈ 1.62 becomes 0.
                    double RandX = Math.sin(random.nextDouble(-1, 1) * Math.PI)*2;
                    double RandY = Math.cos(random.nextDouble(-1, 1) * Math.PI)*2;
                    double RandZ = Math.sin(random.nextDouble(-1, 1) * Math.PI)*2;
                    BlockPos blockpos1 = blockpos.m_142022_(RandX, Math.min(0, RandY), RandZ);

                    if (this.level.m_8055_(blockpos1).m_60713_(Blocks.f_50440_)) {
                        if (ForgeEventFactory.getMobGriefingEvent(this.level, this.mob)) {
                            this.level.m_46796_(2001, blockpos1, Block.m_49956_(Blocks.f_50440_.m_49966_()));
                            this.level.m_7731_(blockpos1, Blocks.f_50652_.m_49966_(), 2);
                            blockExplode(blockpos1);
                        }
                        // These reactions, including an m_5634_ amount in [0.8, 3.2), follow a
                        // find of this block even when griefing is refused.
                        this.mob.m_8035_();
                        this.mob.m_5634_(random.nextFloat(0.8f, 3.2f));
                        this.mob.m_146859_(GameEvent.f_157806_, this.mob.m_146901_());
                    }else if(this.level.m_8055_(blockpos1).m_60713_(Blocks.f_50652_)) {

                        if (ForgeEventFactory.getMobGriefingEvent(this.level, this.mob)) {
                            this.level.m_46796_(2001, blockpos1, Block.m_49956_(Blocks.f_50652_.m_49966_()));
                            this.level.m_7731_(blockpos1, Blocks.f_50016_.m_49966_(), 2);
                            blockVoid(blockpos1);
                        }
                        this.mob.m_8035_();
                        this.mob.m_5634_(random.nextFloat(0.4f, 8f));
                        this.mob.m_146859_(GameEvent.f_157806_, this.mob.m_146901_());
                    }else if(this.level.m_8055_(blockpos1).m_60713_(Blocks.f_49992_)) {
                        if (ForgeEventFactory.getMobGriefingEvent(this.level, this.mob)) {
                            // Explosion power falls in [1, 4.5); with BlockInteraction.NONE, only
                            // the crater loop below changes blocks.
                            float ExplosionSize = random.nextFloat(3.5f)+1;
                            this.level.m_46796_(2001, blockpos1, Block.m_49956_(Blocks.f_49992_.m_49966_()));
                            this.level.m_46511_(this.mob, blockpos1.m_123341_(), blockpos1.m_123342_(), blockpos1.m_123343_(), ExplosionSize, Explosion.BlockInteraction.NONE);
                            // Crater in ground
                            for(int sphereIndex = 0; sphereIndex < 51; sphereIndex++) {
                                // Each of the 51 picks lies within ExplosionSize of the block,
                                // with Y clamped to at most 0 as above; picks can repeat, so fewer
                                // distinct blocks may become f_49994_.
                                double Local_RandX = Math.sin(random.nextDouble(-1, 1) * Math.PI)*ExplosionSize;
                                double Local_RandY = Math.cos(random.nextDouble(-1, 1) * Math.PI)*ExplosionSize;
                                double Local_RandZ = Math.sin(random.nextDouble(-1, 1) * Math.PI)*ExplosionSize;
                                BlockPos blockSphere = blockpos1.m_142022_(Local_RandX, Math.min(0, Local_RandY), Local_RandZ);
                                this.level.m_7731_(blockSphere, Blocks.f_49994_.m_49966_(), 2);
                            }
                        }
                        this.mob.m_8035_();
                        // Unlike the other two cases, this one sends game event f_157771_ and
                        // makes no m_5634_ call.
                        this.mob.m_146859_(GameEvent.f_157771_, this.mob.m_146901_());
                    }
                }
            }
        }
    }
}
