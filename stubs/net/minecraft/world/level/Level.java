// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Block states by position (air where none is set) and the entities added. Particles, sounds,
 * level events, entity events and explosions show nothing and change nothing.
 */
public class Level {
    public final Random f_46441_ = new Random();
    public final boolean f_46443_;
    /** The mob-griefing game rule. */
    public boolean mobGriefing = true;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    /** Ticks every entity once, then drops the ones that are gone. */
    public void tick() {
        List.copyOf(this.entities).forEach(Entity::m_8119_);
        this.entities.removeIf(Entity::isRemoved);
    }

    public BlockState m_8055_(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always true and the flags are ignored, unlike the game, which returns false when the state
     * at that position does not change.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60713_(Blocks.f_50016_)) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        return true;
    }

    /**
     * The dropItems argument is ignored and nothing is ever dropped, unlike the game, which drops
     * the block's loot when it is true.
     */
    public boolean m_46961_(BlockPos pos, boolean dropItems) {
        return !this.m_8055_(pos).m_60713_(Blocks.f_50016_) && this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) {
        return !this.f_46443_ && this.entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return this.entities.stream().filter(e -> type.isInstance(e) && e.m_142469_().intersects(area)).map(type::cast).toList();
    }

    public void m_6269_(@Nullable Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void m_7605_(Entity entity, byte event) {
    }

    public void m_46796_(int type, BlockPos pos, int data) {
    }

    public void m_142052_(BlockPos pos, BlockState state) {
    }

    public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return new Explosion();
    }
}
