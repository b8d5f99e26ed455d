/*
 * Drives a Gennie toward dropped bacon item entities and makes it eat them. The start check
 * (m_8036_) now and then searches a box around the mob for the nearest bacon item, stores that
 * item's position as the walk target and calls ConsumeBacon at once. m_8056_ then paths there,
 * m_8045_ keeps the goal alive while the path runs and the bacon stays in range, and m_8041_ eats
 * any held bacon and forgets the target. ConsumeBacon works in two stages across calls: when close
 * enough it moves one bacon from the ground stack into the mob's hand, and a later call eats the
 * held bacon.
 */
package com.evvabex.genniemod_modofgennies.core.goal;

import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import com.evvabex.genniemod_modofgennies.core.init.SoundInit;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FindBacon<T extends ItemEntity> extends Goal {

    protected final Random random = new Random();
    private final Class<T> targetType;
    private final Gennie mob;
    private final double speedModifier;
    private final float within;
    private final int randomInterval;
    /**
     * Walk target copied from the bacon item's exact position in the start check and read by
     * m_8056_; the position DefaultRandomPos returns is not stored here.
     */
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private Vec3 wantedVec3;
    @Nullable
    private ItemEntity bacontarget;

    /**
     * Stack of the chosen bacon item, captured in findTarget; each pickup in ConsumeBacon shrinks
     * it by one, so the ground item loses one bacon per pickup.
     */
    private ItemStack baconstack;
    protected TargetingConditions targetConditions;

    public FindBacon(Gennie mob, Class<T> targetType, double speed, float blocks) {
        this.targetType = targetType;
        this.mob = mob;
        this.speedModifier = speed;
        this.within = blocks;
        this.randomInterval = m_186073_(5);
        this.targetConditions = TargetingConditions.m_148353_().m_26883_(blocks);
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    /**
     * MyBacon is the mob's held stack at every call site. Held bacon is eaten first; only when the
     * hand holds something else does it try a pickup from bacontarget, which must pass m_6084_ and
     * be under squared distance 4, about 2 blocks away.
     */
    private void ConsumeBacon(ItemStack MyBacon) {
        if (mob.m_21205_().m_41720_() == ItemInit.GENNIE_BACON.get()) {
            // A negative m_146764_ value moves about 5 percent toward zero plus one: -1000 becomes
            // (int)(-950.0)+1 = -949; zero or positive values are left as they are.
            if (mob.m_146764_() < 0) {
                mob.m_146762_((int) (mob.m_146764_() * 0.95) + 1);
            }
            mob.f_19853_.m_6269_(null, this.mob, SoundEvents.f_11912_, SoundSource.BLOCKS, 0.5F, 0.9F + random.nextFloat() * 0.2F);
            mob.m_5584_(mob.f_19853_, MyBacon);
            mob.m_27601_(200);
            mob.m_5634_(random.nextFloat(7.1f, 13.9f));
            mob.m_8035_();
            mob.m_146859_(GameEvent.f_157806_, this.mob.m_146901_());
        } else if (bacontarget.m_6084_() && bacontarget.m_20280_(mob) < 4.0D) {
            Vec3 StackPos = bacontarget.m_20182_();
            // One bacon leaves the ground stack, so a count of 3 becomes 2; the hand then gets a
            // fresh one-item bacon stack, so the next call takes the eating branch.
            baconstack.m_41764_(baconstack.m_41613_() - 1);
            mob.m_5496_(SoundInit.GENNIE_MATE.get(), 0.10F, 0.9F + this.random.nextFloat(0.2F));
            mob.m_21008_(mob.m_7655_(), new ItemStack(ItemInit.GENNIE_BACON.get()));
            mob.m_6674_(mob.m_7655_());
            for (int i = 0; i < 7; ++i) {
                // Each velocity component is a Gaussian times 0.00, so all seven particles start
                // at rest at the ground item's position.
                double xSpeed = random.nextGaussian() * 0.00D;
                double ySpeed = random.nextGaussian() * 0.00D;
                double zSpeed = random.nextGaussian() * 0.00D;
                mob.f_19853_.m_7106_(ParticleTypes.f_123759_, StackPos.f_82479_, StackPos.f_82480_, StackPos.f_82481_, xSpeed, ySpeed, zSpeed);
            }
        }
    }

    protected AABB getTargetSearchArea(double blocks) {
        // Grows the mob's bounds by blocks on X and Z but a fixed 4 on Y: with within = 8 the box
        // reaches 8 blocks sideways and only 4 up or down.
        return this.mob.m_142469_().m_82377_(blocks, 4.0D, blocks);
    }

    @Nullable
    private ItemEntity getNearestItemEntity(List<? extends T> items, TargetingConditions conditions, @Nullable LivingEntity entity, double x, double y, double z) {
        // Only bacon counts. Distances are squared; -1 marks that no candidate has been seen yet,
        // so the first bacon always wins and later ones replace it only when strictly closer.
        double nearest = -1.0D;
        double distance = -1.0D;
        ItemEntity item = null;
        Iterator<? extends T> iterator = items.iterator();
        do {
            if (!iterator.hasNext()) {
                return item;
            }
            ItemEntity candidate = iterator.next();
            if (!candidate.m_32055_().m_150930_(ItemInit.GENNIE_BACON.get())) continue;
            distance = candidate.m_20275_(x, y, z);
            if (nearest == -1.0D || distance < nearest) {
                nearest = distance;
                item = candidate;
            }
        }while (true);
    }

    private void findTarget() {
        // Overwrites bacontarget on every call, possibly with null, while baconstack changes only
        // when a target is found, so callers check bacontarget before using baconstack.
        this.bacontarget = getNearestItemEntity(this.mob.f_19853_.m_45976_(this.targetType, this.getTargetSearchArea(this.within)), this.targetConditions, this.mob, this.mob.m_20185_(), this.mob.m_20188_(), this.mob.m_20189_());
        if (bacontarget != null) {
            baconstack = bacontarget.m_32055_();
        }
    }

    public boolean m_8036_() {
        if (this.randomInterval > 0) {
            // Skips the search on most calls (roughly four in five with an interval of 5) unless
            // the mob already holds bacon; a skipped call still tries to consume when a bacon
            // target is remembered.
            if(this.mob.m_21187_().nextInt(this.randomInterval) != 0 && mob.m_21205_().m_41720_() != ItemInit.GENNIE_BACON.get()) {
                if (bacontarget != null && baconstack.m_150930_(ItemInit.GENNIE_BACON.get())) {
                    ConsumeBacon(mob.m_21205_());
                }
                return false;
            }
        }

        this.findTarget();
        if (bacontarget != null && baconstack.m_150930_(ItemInit.GENNIE_BACON.get())) {
            // The returned position is only tested for null, as a check that a spot toward the
            // bacon exists within round(within) blocks horizontally and 1 vertically; the walk
            // target is the bacon's own position.
            Vec3 vec3 = DefaultRandomPos.m_148412_(this.mob, Math.round(within), 1, this.bacontarget.m_20182_(), 1.5707963705062866D);
            if (vec3 == null) return false;
            else {
                this.wantedVec3 = bacontarget.m_20182_();
                this.wantedX = this.wantedVec3.f_82479_;
                this.wantedY = this.wantedVec3.f_82480_;
                this.wantedZ = this.wantedVec3.f_82481_;
                // Consumption starts here, before movement: bacon already in hand is eaten;
                // otherwise, within 2 blocks (squared distance 4), the mob takes one bacon from
                // the ground stack into its hand.
                ConsumeBacon(mob.m_21205_());
                return true;
            }
        }else {
            return false;
        }
    }

    public boolean m_8045_() {
        // Compared squared: with within = 8 the goal continues while the squared distance stays
        // under 64 and the path is unfinished.
        return !this.mob.m_21573_().m_26571_() && this.bacontarget.m_20280_(this.mob) < within * within;
    }

    public void m_8041_() {
        // Bacon still in hand is eaten when the goal ends; both fields are then cleared so the
        // next start search begins fresh.
        if(mob.m_21205_().m_41720_() == ItemInit.GENNIE_BACON.get()) ConsumeBacon(mob.m_21205_());
        this.bacontarget = null;
        this.baconstack = null;
    }

    public void m_8056_() {
        // Depends on the start check having filled wantedX, wantedY, wantedZ and bacontarget just
        // before; the current path is dropped before the new one is set at speedModifier, and the
        // mob turns toward the bacon.
        this.mob.m_21573_().m_26573_();
        this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
        this.mob.m_21391_(this.bacontarget, 0.5F, 0.5F);
    }
}
