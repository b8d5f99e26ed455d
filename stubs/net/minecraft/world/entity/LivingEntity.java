// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Attributes, health, hands, the arm swing and the swim blend. */
public abstract class LivingEntity extends Entity {
    protected static final EntityDimensions f_20910_ = EntityDimensions.m_20398_(0.2F, 0.2F);
    /**
     * The swing length is fixed in this stub; the game shortens or lengthens it with haste and
     * mining fatigue.
     */
    private static final int SWING_DURATION = 6;
    public InteractionHand f_20912_;
    public boolean f_20911_;
    public int f_20913_;
    public float f_20920_, f_20921_;
    public boolean sleeping, fallFlying, autoSpinAttack;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    private int fallFlyingTicks;
    private float swimAmount, swimAmountO;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).getBaseValues().forEach((attribute, base) -> this.attributes.put(attribute, new AttributeInstance(attribute, base)));
        this.health = this.m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_20911_ && ++this.f_20913_ >= SWING_DURATION) {
            this.f_20913_ = 0;
            this.f_20911_ = false;
        }
        this.f_20920_ = this.f_20921_;
        this.f_20921_ = (float) this.f_20913_ / SWING_DURATION;
        this.swimAmountO = this.swimAmount;
        this.swimAmount = this.m_6067_() ? Math.min(1.0F, this.swimAmount + 0.1F) : Math.max(0.0F, this.swimAmount - 0.1F);
        this.fallFlyingTicks = this.fallFlying ? this.fallFlyingTicks + 1 : 0;
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.get(attribute).m_22135_();
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (this.health > 0.0F) {
            this.m_21153_(this.health + amount);
        }
    }

    /** Saves each attribute's modifiers. */
    public void m_7380_(CompoundTag tag) {
        Map<Attribute, List<AttributeModifier>> modifiers = new HashMap<>();
        this.attributes.forEach((attribute, instance) -> modifiers.put(attribute, instance.getModifiers()));
        tag.put("Attributes", modifiers);
    }

    /** On the server side, adds the saved modifiers to those present. */
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Attributes") && !this.f_19853_.f_46443_) {
            tag.<Map<Attribute, List<AttributeModifier>>>get("Attributes").forEach((attribute, modifiers) -> modifiers.forEach(this.attributes.get(attribute)::load));
        }
    }

    /** Landing past three blocks takes one health a block, times the multiplier. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        // Health is set directly here, so invulnerability, hurt sounds and death handling are
        // skipped, unlike the game, which deals the damage through hurt.
        this.m_21153_(this.health - damage);
        return true;
    }

    public boolean m_6162_() {
        return false;
    }

    public abstract HumanoidArm m_5737_();

    public Random m_21187_() {
        return this.f_19796_;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.hands[hand.ordinal()] = stack;
    }

    public ItemStack m_21205_() {
        return this.m_21120_(InteractionHand.MAIN_HAND);
    }

    public boolean m_6117_() {
        return false;
    }

    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    /** Eating food uses one of the stack up. */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // No eating sound or food effects here, and a creative player's stack shrinks too, unlike
        // the game.
        if (stack.m_41614_()) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public void m_6674_(InteractionHand hand) {
        // Restarts the swing on every call, unlike the game, which lets a running swing go on
        // until it is half done.
        this.f_20913_ = -1;
        this.f_20911_ = true;
        this.f_20912_ = hand;
    }

    public float m_21324_(float partialTick) {
        return Mth.m_14179_(partialTick, this.f_20920_, this.f_20921_);
    }

    public float m_20998_(float partialTick) {
        return Mth.m_14179_(partialTick, this.swimAmountO, this.swimAmount);
    }

    public boolean m_5803_() {
        return this.sleeping;
    }

    public boolean m_21255_() {
        return this.fallFlying;
    }

    public int m_21256_() {
        return this.fallFlyingTicks;
    }

    public boolean m_21209_() {
        return this.autoSpinAttack;
    }

    /** Blocks in between are not looked at here: only the level and a range of 128. */
    public boolean m_142582_(Entity other) {
        return other.f_19853_ == this.f_19853_ && this.m_20280_(other) < 128.0D * 128.0D;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected int m_6552_(Player player) {
        return 0;
    }
}
