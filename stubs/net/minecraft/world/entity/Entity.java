// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Position, pose, box and plain state flags. Sounds and game events go nowhere; nothing moves on
 * its own.
 */
public abstract class Entity {
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Level f_19853_;
    public boolean passenger, spectator;
    public float yRot, xRot;
    public int tickCount;
    private final EntityType<?> type;
    private double x, y, z;
    private Pose pose = Pose.STANDING;
    private AABB bb;
    private boolean swimming, shiftKeyDown, removed;
    private int airSupply = 300;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();

    public void m_8119_() {
        this.tickCount++;
    }

    public void discard() {
        this.removed = true;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return this.type.getDimensions();
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = this.m_6972_(this.pose).makeBoundingBox(x, y, z);
    }

    public final void m_146884_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public Pose getPose() {
        return this.pose;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
        this.m_6034_(this.x, this.y, this.z);
    }

    /** True when no block other than air lies in the box that the pose would take here. */
    protected boolean m_20175_(Pose pose) {
        // Any block but air counts as blocking, even one with no collision shape, unlike the game,
        // which tests block collision shapes against the box shrunk by a tiny margin.
        AABB box = this.m_6972_(pose).makeBoundingBox(this.x, this.y, this.z);
        for (int bx = (int) Math.floor(box.minX()); bx < Math.ceil(box.maxX()); bx++) {
            for (int by = (int) Math.floor(box.minY()); by < Math.ceil(box.maxY()); by++) {
                for (int bz = (int) Math.floor(box.minZ()); bz < Math.ceil(box.maxZ()); bz++) {
                    if (!this.f_19853_.m_8055_(new BlockPos(bx, by, bz)).m_60713_(Blocks.f_50016_)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final AABB m_142469_() {
        return this.bb;
    }

    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    public final double m_20185_() {
        return this.x;
    }

    public final double m_20186_() {
        return this.y;
    }

    public final double m_20189_() {
        return this.z;
    }

    public final double m_20188_() {
        // Eye height is 0.85 of the box height for every type in this stub, so a player's 1.8
        // gives 1.53, where the game gives a standing player 1.62.
        return this.y + (this.bb.maxY() - this.bb.minY()) * 0.85D;
    }

    public BlockPos m_142538_() {
        return new BlockPos(this.x, this.y, this.z);
    }

    public BlockPos m_146901_() {
        return new BlockPos(this.x, this.m_20188_(), this.z);
    }

    public double m_20208_(double scale) {
        return this.x + (this.bb.maxX() - this.bb.minX()) * (2.0D * this.f_19796_.nextDouble() - 1.0D) * scale;
    }

    public double m_20187_() {
        return this.y + (this.bb.maxY() - this.bb.minY()) * this.f_19796_.nextDouble();
    }

    public double m_20262_(double scale) {
        return this.z + (this.bb.maxZ() - this.bb.minZ()) * (2.0D * this.f_19796_.nextDouble() - 1.0D) * scale;
    }

    public final Vec3 m_20252_(float partialTick) {
        // partialTick is ignored and the current rotation is used, unlike the game, which blends
        // the previous and the current rotation.
        double pitch = Math.toRadians(this.xRot);
        double yaw = Math.toRadians(-this.yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return this.m_20275_(other.x, other.y, other.z);
    }

    public void m_20301_(int air) {
        this.airSupply = air;
    }

    public boolean m_6069_() {
        return this.swimming;
    }

    public void m_20282_(boolean swimming) {
        this.swimming = swimming;
    }

    public boolean m_6067_() {
        return this.pose == Pose.SWIMMING;
    }

    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean m_5833_() {
        return this.spectator;
    }

    public boolean m_20159_() {
        return this.passenger;
    }

    public boolean m_5825_() {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_146859_(GameEvent event, BlockPos pos) {
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return this.m_5552_(stack, 0.0F);
    }

    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || this.f_19853_.f_46443_) {
            return null;
        }
        // No pickup delay is set on the dropped item here, unlike the game, which gives it the
        // default delay.
        ItemEntity item = new ItemEntity(this.f_19853_, this.x, this.y + yOffset, this.z, stack);
        this.f_19853_.m_7967_(item);
        return item;
    }
}
