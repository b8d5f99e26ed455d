/*
 * Test helper that wraps one level and offers spawning, item dropping, block filling, counting and
 * ticking, all on that level. The static LOADER loads GennieMod when the class is first used, so
 * any test that reaches TestWorld sees the registries filled. Tests build a scene with gennie,
 * drop and fill, advance it with tickUntil, and then inspect it with count, dropped and goal.
 */
package com.evvabex.genniemod_modofgennies;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

/** A level with the mod loaded through GennieMod, as the example does. */
public class TestWorld {
    /**
     * Set in static initialisation, before any instance exists. GennieModTest and the renderer
     * tests read renderers, layers and the mod from it.
     */
    public static final ModLoader LOADER = ModLoader.load(GennieMod.class);
    public final Level level;

    public TestWorld() {
        // The no-argument form uses a server level, where the Gennie gets its goals and bonuses.
        // The client tests pass new Level(true) instead.
        this(new ServerLevel());
    }

    public TestWorld(Level level) {
        this.level = level;
    }

    public Gennie gennie(double x, double y, double z) {
        // Creates the entity from the registered type, positions it and then adds it to the level,
        // so it takes part in level ticks and in entity queries.
        Gennie gennie = EntityInit.GENNIE.get().m_20615_(this.level);
        gennie.m_6034_(x, y, z);
        this.level.m_7967_(gennie);
        return gennie;
    }

    public ItemEntity drop(Item item, int count, double x, double y, double z) {
        ItemEntity entity = new ItemEntity(this.level, x, y, z, new ItemStack(item, count));
        this.level.m_7967_(entity);
        return entity;
    }

    /** Fills the square of the given radius around x = z = 0, on each layer from yFrom to yTo. */
    public void fill(Block block, int radius, int yFrom, int yTo) {
        // All bounds are inclusive. Radius 2 with yFrom = yTo = 63 sets 5 by 5 by 1 = 25 blocks,
        // the count InhaleBlockGoalTest expects to survive.
        for (int x = -radius; x <= radius; x++) {
            for (int y = yFrom; y <= yTo; y++) {
                for (int z = -radius; z <= radius; z++) {
                    this.level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
                }
            }
        }
    }

    public long count(Block block) {
        // Counts the stored states that match the block. Positions never set are not in the map
        // and add nothing.
        return this.level.blocks.values().stream().filter(state -> state.m_60713_(block)).count();
    }

    /** The dropped stacks of that item. */
    public java.util.List<ItemStack> dropped(Item item) {
        // Scans the level's entities for item entities holding that item. Stream.toList returns an
        // unmodifiable list, empty when nothing matches.
        return this.level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_())
                .filter(stack -> stack.m_150930_(item)).toList();
    }

    public void tickUntil(BooleanSupplier done) {
        // Ticks at most 5000 times and checks done before each tick, so a condition already true
        // at the start costs no tick.
        for (int tick = 0; tick < 5000 && !done.getAsBoolean(); tick++) {
            this.level.tick();
        }
        // Fails the test if the condition is still false after the cap, rather than looping
        // forever.
        assertTrue(done.getAsBoolean());
    }

    public static <G extends Goal> G goal(Mob mob, Class<G> type) {
        // Returns the first matching goal in the order the goal selector lists them. It throws
        // NoSuchElementException when there is none, so a missing goal fails the calling test.
        return mob.f_21345_.getAvailableGoals().stream().map(w -> w.getGoal()).filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }
}
