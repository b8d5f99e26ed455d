// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * m_20615_ on either of these types throws NullPointerException in this stub, since no factory
     * is kept, where in the game the player type gives null and the item type a new item entity.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, EntityDimensions.m_20395_(0.6F, 1.8F));
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, EntityDimensions.m_20395_(0.25F, 0.25F));
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    @Nullable
    public T m_20615_(Level level) {
        return this.factory.m_20721_(this, level);
    }

    public EntityDimensions getDimensions() {
        return this.dimensions;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /** The spawn category only steers natural spawning, which is not run here. */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.dimensions);
        }
    }
}
