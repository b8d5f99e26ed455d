/*
 * Checks InhaleBlockGoal's block changes. Grass under the Gennie turns to cobblestone and drops
 * diamonds while healing it. Cobblestone disappears into gunpowder, sand leaves a gravel crater,
 * and tall grass at the feet goes first. With mob griefing off, nothing else changes. inhale
 * starts the Gennie's own goal and ticks it while it continues, as the goal selector would.
 */
package com.evvabex.genniemod_modofgennies.core.goal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class InhaleBlockGoalTest {
    private final TestWorld world = new TestWorld();

    /** Has the Gennie's own goal inhale once, as the goal selector runs it. */
    private static void inhale(Gennie gennie) {
        InhaleBlockGoal goal = TestWorld.goal(gennie, InhaleBlockGoal.class);
        goal.m_8056_();
        // Loops until the goal reports that it should stop; a goal that never stops would hang the
        // test.
        while (goal.m_8045_()) {
            goal.m_8037_();
        }
    }

    @Test
    void grassBlocksAroundTurnToCobblestoneAndDropDiamonds() {
        // A 5 by 5 layer of grass at y 63, with the Gennie standing on it.
        this.world.fill(Blocks.f_50440_, 2, 63, 63);
        Gennie gennie = this.world.gennie(0.5, 64, 0.5);
        gennie.m_21153_(5.0F);
        // Ticks the whole level, so the goal selector has to pick the goal by itself.
        this.world.tickUntil(() -> this.world.count(Blocks.f_50652_) > 0);
        assertFalse(this.world.dropped(Items.f_42415_).isEmpty());
        assertTrue(gennie.m_21223_() > 5.0F);
    }

    @Test
    void cobblestoneVanishesIntoGunpowderAndSandBlowsAGravelCrater() {
        // Every place that the goal can sample holds the block.
        this.world.fill(Blocks.f_50652_, 2, 62, 64);
        inhale(this.world.gennie(0.5, 64, 0.5));
        // 5 by 5 by 3 = 75 cobblestone were placed, so fewer afterwards means at least one
        // vanished.
        assertTrue(this.world.count(Blocks.f_50652_) < 75);
        assertFalse(this.world.dropped(Items.f_42403_).isEmpty());

        // The sand runs in a separate level, so its counts do not mix with the cobblestone ones.
        TestWorld sandy = new TestWorld();
        sandy.fill(Blocks.f_49992_, 2, 62, 64);
        inhale(sandy.gennie(0.5, 64, 0.5));
        assertTrue(sandy.count(Blocks.f_49994_) > 0);
    }

    @Test
    void tallGrassAtItsFeetIsEatenFirstAndMobGriefingOffChangesNothing() {
        this.world.fill(Blocks.f_50440_, 2, 63, 63);
        this.world.level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50034_.m_49966_(), 2);
        this.world.level.mobGriefing = false;
        Gennie gennie = this.world.gennie(0.5, 64, 0.5);
        // First with mob griefing off, then on: only the tall grass may go, and only the second time.
        for (int i = 0; i < 2; i++) {
            inhale(gennie);
            // All 25 grass blocks survive both passes, and no diamonds drop.
            assertEquals(25, this.world.count(Blocks.f_50440_));
            assertEquals(i == 0 ? 1 : 0, this.world.count(Blocks.f_50034_));
            assertTrue(this.world.dropped(Items.f_42415_).isEmpty());
            this.world.level.mobGriefing = true;
        }
    }
}
