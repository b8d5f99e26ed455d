/*
 * Defines a breedable animal whose every instance rolls random health, speed and knockback bonuses
 * in its constructor. On the server these bonuses are applied as attribute modifiers, and they are
 * removed again when saved attributes are loaded. The carried block state and the main arm are
 * synced to clients through entity data defined in m_8097_. Each tick after the base update, a
 * pose is picked and its size comes from the POSES map. Feeding bacon drops gunpowder and speeds a
 * baby's growth, and breeding spawns one to nine babies, each with bacon dropped.
 */
package com.evvabex.genniemod_modofgennies.common.entities;

import com.google.common.collect.ImmutableMap;
import com.evvabex.genniemod_modofgennies.core.goal.FindBacon;
import com.evvabex.genniemod_modofgennies.core.goal.InhaleBlockGoal;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import com.evvabex.genniemod_modofgennies.core.init.SoundInit;

import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class Gennie extends Animal {

    protected Gennie partner;
    public static final float CROUCH_BB_HEIGHT = 1.5F;
    public static final float SWIMMING_BB_WIDTH = 0.6F;
    public static final float SWIMMING_BB_HEIGHT = 0.6F;
    /**
     * Synced so clients, such as GennieRenderer, read the same carried block the server sets; an
     * empty Optional means nothing is carried.
     */
    private static final EntityDataAccessor<Optional<BlockState>> DATA_CARRY_STATE = SynchedEntityData.m_135353_(Gennie.class, EntityDataSerializers.f_135034_);
    /**
     * Byte 0 means left-handed and any other value right-handed; it starts at 1 in m_8097_.
     */
    private static final EntityDataAccessor<Byte> DATA_GENNIE_MAIN_HAND = SynchedEntityData.m_135353_(Gennie.class, EntityDataSerializers.f_135027_);
    public static final EntityDimensions STANDING_DIMENSIONS = EntityDimensions.m_20395_(0.6F, 1.8F);

    /**
     * Hitbox size per pose; a pose not listed here falls back to STANDING_DIMENSIONS, 0.6 wide by
     * 1.8 high.
     */
    private static final Map<Pose, EntityDimensions> POSES = ImmutableMap.<Pose, EntityDimensions>builder().put(Pose.STANDING, STANDING_DIMENSIONS).put(Pose.SLEEPING, Gennie.f_20910_).put(Pose.FALL_FLYING, EntityDimensions.m_20395_(0.6F, 0.6F)).put(Pose.SWIMMING, EntityDimensions.m_20395_(SWIMMING_BB_WIDTH, SWIMMING_BB_HEIGHT)).put(Pose.SPIN_ATTACK, EntityDimensions.m_20395_(0.6F, 0.6F)).put(Pose.CROUCHING, EntityDimensions.m_20395_(0.6F, CROUCH_BB_HEIGHT)).put(Pose.DYING, EntityDimensions.m_20398_(0.2F, 0.2F)).build();

    /**
     * Built once per instance from the rolled values, so the same modifier objects can later be
     * removed in m_7378_.
     */
    private final AttributeModifier UNIQUE_HEALTH, UNIQUE_SPEED, UNIQUE_KNOCKBACK;

    //Unique Gennie Attributes
    private int Unique_GennieHealth = 0;
    /**
     * Rolled values kept alongside the modifiers; health is a whole number from 0 to 99, speed
     * lies in [0, 0.35) and knockback in [0, 30).
     */
    private double Unique_GennieSpeed = 0.0;
    private double Unique_GennieKnockStrength = 0.0;

    private final Abilities abilities = new Abilities();

    @Nullable
    private Pose forcedPose;

    private static final ResourceLocation LOOT_TABLE = new ResourceLocation("genniemod_modofgennies", "entities/gennie");



    /**
     * Order matters here: the bonuses are rolled, then wrapped as modifiers, then applied last,
     * because Init_Unique_Modifiers reads the final modifier fields.
     */
    public Gennie(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.m_27601_(600);
        this.m_20301_(600);
        this.m_146762_(0);
        this.m_21561_(true);
        this.f_21364_ = 5;
        Unique_GennieHealth = this.f_19796_.nextInt(100);
        Unique_GennieSpeed = this.f_19796_.nextDouble(0.35);
        Unique_GennieKnockStrength = this.f_19796_.nextDouble(30);
        UNIQUE_HEALTH = new AttributeModifier("Unique Health", Unique_GennieHealth, AttributeModifier.Operation.ADDITION);
        UNIQUE_SPEED = new AttributeModifier("Unique Speed", Unique_GennieSpeed, AttributeModifier.Operation.ADDITION);
        UNIQUE_KNOCKBACK = new AttributeModifier("Unique Knockback", Unique_GennieKnockStrength, AttributeModifier.Operation.ADDITION);
        Init_Unique_Modifiers();
    }

    static class GennieAttackGoal extends MeleeAttackGoal {
        public GennieAttackGoal(Gennie gennie, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(gennie, speedModifier, followingTargetEvenIfNotSeen);
        }
        @Override
        public boolean m_8036_() {
            return super.m_8036_();
        }
    }

    /**
     * A lower number means higher priority; the melee goal at 20 comes after every other goal and
     * acts only once a target is set.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new FollowParentGoal(this, 2.0));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.1));
        this.f_21345_.m_25352_(5, new InhaleBlockGoal(this));
        this.f_21345_.m_25352_(7, new FindBacon<>(this, ItemEntity.class, 1.5D, 20.0f));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(20, new GennieAttackGoal(this, 2.2D, true));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Zombie.class).m_26044_(new Class[0]));
        // The nearest-target goals pick zombies, skeletons, endermen and, at the lowest priority,
        // creepers; the true flag requires sight of the target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Zombie.class, true));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, Skeleton.class).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Skeleton.class, true));
        this.f_21346_.m_25352_(5, new HurtByTargetGoal(this, EnderMan.class).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, EnderMan.class, true));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Creeper.class, true));
    }

    /**
     * Base values the rolled bonuses add onto; e.g. a health roll of 40 gives max health 20 + 40 =
     * 60, and a speed roll of 0.1 gives 0.3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D) //Health
                .m_22268_(Attributes.f_22279_, 0.2D) //Speed
                .m_22268_(Attributes.f_22288_, 2.0D)
                .m_22268_(Attributes.f_22284_, 5D)
                .m_22268_(Attributes.f_22283_, 5D)
                .m_22268_(Attributes.f_22281_, 0.1D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    public void Init_Unique_Modifiers() {
        // Applied only on the server; on a client level the synced attributes arrive instead of a
        // local roll.
        if (this.f_19853_ != null && !this.f_19853_.f_46443_) {
            AttributeInstance HealthInstance = this.m_21051_(Attributes.f_22276_);
            AttributeInstance SpeedInstance = this.m_21051_(Attributes.f_22279_);
            AttributeInstance KnockbackInstance = this.m_21051_(Attributes.f_22282_);
            HealthInstance.m_22125_(UNIQUE_HEALTH);
            SpeedInstance.m_22125_(UNIQUE_SPEED);
            KnockbackInstance.m_22125_(UNIQUE_KNOCKBACK);
            // Health starts full at the raised maximum.
            this.m_21153_(this.m_21233_());
        }
    }

    /**
     * A loaded Gennie gets back the bonuses it saved, so the ones just rolled in the constructor
     * are taken off first and do not pile up on each reload.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        // Without a saved "Attributes" entry the freshly rolled bonuses stay, so a Gennie with no
        // stored attributes keeps its new roll.
        if (tag.m_128441_("Attributes")) {
            this.m_21051_(Attributes.f_22276_).m_22130_(UNIQUE_HEALTH);
            this.m_21051_(Attributes.f_22279_).m_22130_(UNIQUE_SPEED);
            this.m_21051_(Attributes.f_22282_).m_22130_(UNIQUE_KNOCKBACK);
        }
        super.m_7378_(tag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both synced values need defaults before any getter runs: right hand, and no carried
        // block.
        this.f_19804_.m_135372_(DATA_GENNIE_MAIN_HAND, (byte)1);
        this.f_19804_.m_135372_(DATA_CARRY_STATE, Optional.empty());
        }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after the base tick so the pose reflects this tick's movement state.
        this.updateGenniePose();
    }

    protected void updateGenniePose() {
        // A forced pose overrides everything; the remaining logic runs only when there is at least
        // room for the swimming pose.
        if (this.forcedPose != null) {
            this.m_20124_(this.forcedPose);
        } else if (this.m_20175_(Pose.SWIMMING)) {
            Pose pose;
            if (this.m_21255_()) {
                pose = Pose.FALL_FLYING;
            } else if (this.m_5803_()) {
                pose = Pose.SLEEPING;
            } else if (this.m_6069_()) {
                pose = Pose.SWIMMING;
            } else if (this.m_21209_()) {
                pose = Pose.SPIN_ATTACK;
            } else if (this.m_6144_() && !this.abilities.f_35935_) {
                pose = Pose.CROUCHING;
            } else {
                pose = Pose.STANDING;
            }

            Pose fittingPose;
            // If the wanted pose does not fit and the entity is neither spectating nor riding, it
            // falls back to crouching, then swimming; e.g. under a 1.6-high gap, standing (1.8)
            // fails and crouching (1.5) fits.
            if (!this.m_5833_() && !this.m_20159_() && !this.m_20175_(pose)) {
                if (this.m_20175_(Pose.CROUCHING)) {
                    fittingPose = Pose.CROUCHING;
                } else {
                    fittingPose = Pose.SWIMMING;
                }
            } else {
                fittingPose = pose;
            }

            this.m_20124_(fittingPose);
        }
    }

    public EntityDimensions m_6972_(Pose pose) {
        // Called with whatever pose updateGenniePose chose, so the hitbox follows the pose.
        return POSES.getOrDefault(pose, STANDING_DIMENSIONS);
    }

    @Override
    protected int m_6552_(Player player) {
        // Experience for the killing player is 10 to 39 points.
        return 10 + this.f_19853_.f_46441_.nextInt(30);
    }

    public void setCarriedBlock(@Nullable BlockState state) {
        // Null is stored as an empty Optional, so null clears the carried block.
        this.f_19804_.m_135381_(DATA_CARRY_STATE, Optional.ofNullable(state));
    }

    @Nullable
    public BlockState getCarriedBlock() {
        // Returns null when nothing is carried, which GennieRenderer uses to set the model's
        // carrying flag.
        return this.f_19804_.m_135370_(DATA_CARRY_STATE).orElse(null);
    }

    @Override
    public boolean m_6573_(Player player) {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        m_5496_(SoundEvents.f_11834_, 0.15f, 1.2f);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundInit.GENNIE_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.GENNIE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.GENNIE_DEATH.get();
    }

    protected SoundEvent getMateSound() {
        return SoundInit.GENNIE_MATE.get();
    }

    @Override
    protected ResourceLocation m_7582_() {
        return LOOT_TABLE;
    }

    @Override
    public HumanoidArm m_5737_() {
        // Any byte other than 0 reads as right, matching setMainArm, which only writes 0 or 1.
        return this.f_19804_.m_135370_(DATA_GENNIE_MAIN_HAND).byteValue() == 0 ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
    }

    public void setMainArm(HumanoidArm pArm) {
        this.f_19804_.m_135381_(DATA_GENNIE_MAIN_HAND, (byte)(pArm == HumanoidArm.LEFT ? 0 : 1));
    }

    // True when the player's view direction points almost exactly at this entity and it is visible to them
    boolean isLookingAtMe(Player player) {
        Vec3 view = player.m_20252_(1.0F).m_82541_();
        Vec3 toGennie = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_());
        double distance = toGennie.m_82553_();
        toGennie = toGennie.m_82541_();
        double dot = view.m_82526_(toGennie);
        // The cone widens as the player gets closer: at distance 5 the dot product must exceed 1 −
        // 0.005 = 0.995, at distance 1 it must exceed 0.975; line of sight is checked only after
        // this passes.
        return dot > 1.0D - 0.025D / distance ? player.m_142582_(this) : false;
    }

    // Spawns one to nine babies at the given position, dropping bacon for each; returns the last one
    public Gennie HandleGennieSpawn(Vec3 pos) {
        // lastIndex runs from 0 to 8, so the loop makes lastIndex + 1 babies and returns on its
        // final pass.
        int lastIndex = f_19853_.f_46441_.nextInt(9);
        for (int i = 0; i < lastIndex + 1; i++) {
            Gennie TinyGennie = EntityInit.GENNIE.get().m_20615_(f_19853_);
            TinyGennie.m_27601_(300);
            // Age −100 makes each spawned Gennie a baby.
            TinyGennie.m_146762_(-100);
            TinyGennie.m_21561_(true);
            TinyGennie.m_146884_(pos);
            f_19853_.m_7967_(TinyGennie);
            // Each baby brings a stack of 1 to 4 bacon, dropped at this Gennie rather than at pos.
            ItemStack Bacon = new ItemStack(ItemInit.GENNIE_BACON.get(), f_19796_.nextInt(4) + 1);
            m_19983_(Bacon);
            // Particles are spawned only when this code runs in a client-side level.
            if (this.f_19853_.f_46443_) {
                double xSpeed = this.f_19796_.nextGaussian() * 0.02D;
                double ySpeed = this.f_19796_.nextGaussian() * 0.02D;
                double zSpeed = this.f_19796_.nextGaussian() * 0.02D;
                this.f_19853_.m_7106_(ParticleTypes.f_123797_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
            }
            if (i == lastIndex) return TinyGennie;
        }
        return null;
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Babies appear at the partner's position; all of them are already added to the level, and
        // only the last is returned as the offspring.
        return HandleGennieSpawn(parent.m_20182_());
    }

    public boolean IsNeededGennieFood(ItemStack stack) {
        return stack.m_150930_(ItemInit.GENNIE_BACON.get());
    }
    @Override
    public InteractionResult m_6071_(Player ply, InteractionHand hand) {
        ItemStack itemstack = ply.m_21120_(hand);
        if (IsNeededGennieFood(itemstack)) {
            // nextInt(3) yields 0 to 2 gunpowder, so some feedings give an empty stack.
            ItemStack Gunp = new ItemStack(Items.f_42403_, this.f_19796_.nextInt(3));
            m_19983_(Gunp);
            this.m_27601_(200);
            // Only babies, whose age is negative, grow: e.g. age −100 becomes (int)(−95.0) + 1 =
            // −94, nearer to adult.
            if (this.m_146764_() < 0) {
                this.m_146762_((int) (this.m_146764_() * 0.95) + 1);
            }
            this.m_5496_(this.getMateSound(), 0.5F, 0.5F + this.f_19796_.nextFloat(0.2F));
            m_142075_(ply, hand, itemstack);
            this.f_21343_.m_24901_();
            this.m_146859_(GameEvent.f_157771_, this.m_146901_());
            // The interaction runs on both sides: the client shows particles and returns CONSUME,
            // the server returns SUCCESS; items other than bacon go to the base behaviour.
            if (this.f_19853_.f_46443_) {
                double xSpeed = this.f_19796_.nextGaussian() * 0.02D;
                double ySpeed = this.f_19796_.nextGaussian() * 0.02D;
                double zSpeed = this.f_19796_.nextGaussian() * 0.02D;
                this.f_19853_.m_7106_(ParticleTypes.f_123797_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
                return InteractionResult.CONSUME;
            }
            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(ply, hand);
    }

    @Override
    public boolean m_142668_() {
        return true;
    }
}
