/*
 * Tests the FindBacon goal on a Gennie centred in block (0, 64, 0). It picks up bacon within reach
 * into its main hand and walks toward bacon farther off, ignoring closer items of other kinds. It
 * takes no more from a bacon entity that has gone, and it eats bacon it holds to heal, age and
 * fall in love. The goal is the instance registered on the Gennie, so its start check can be
 * called directly.
 */
package com.evvabex.genniemod_modofgennies.core.goal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class FindBaconTest {
    private final TestWorld world = new TestWorld();
    private final Item bacon = ItemInit.GENNIE_BACON.get();
    private final Gennie gennie = this.world.gennie(0.5, 64, 0.5);
    private final FindBacon<?> goal = TestWorld.goal(this.gennie, FindBacon.class);

    @Test
    void gennieTakesBaconWithinTwoBlocksIntoItsHandThenEatsIt() {
        // The bacon lies one block east, within two blocks. It ends up in the main hand and the
        // dropped entity is removed.
        ItemEntity dropped = this.world.drop(this.bacon, 1, 1.5, 64, 0.5);
        this.world.tickUntil(() -> this.gennie.m_21205_().m_150930_(this.bacon));
        assertTrue(dropped.isRemoved());
        // A navigation target at x 1.5 shows that the walk was aimed at the bacon.
        assertEquals(1.5, this.gennie.m_21573_().getTargetPos().f_82479_);
        // Low health and zero love make the effects of eating visible.
        this.gennie.m_21153_(5.0F);
        this.gennie.m_27601_(0);
        // The walk to the bacon is over, so the goal ends and the Gennie eats what it holds.
        this.gennie.m_21573_().m_26573_();
        this.world.level.tick();
        assertTrue(this.gennie.m_21205_().m_41619_());
        // Eating must raise health from 5 to more than 12 and set love.
        assertTrue(this.gennie.m_21223_() > 12.0F);
        assertTrue(this.gennie.m_27593_());
    }

    @Test
    void farBaconDrawsTheGenniePastCloserItemsWithoutBeingTaken() {
        // The diamonds lie 0.2 blocks away and the bacon 5 blocks away. The goal aims at x 5.5 but
        // takes nothing from that far, and the diamonds stay whole.
        ItemEntity diamonds = this.world.drop(Items.f_42415_, 5, 0.7, 64, 0.5);
        ItemEntity dropped = this.world.drop(this.bacon, 3, 5.5, 64, 0.5);
        this.world.tickUntil(() -> this.gennie.m_21573_().getTargetPos() != null);
        assertEquals(5.5, this.gennie.m_21573_().getTargetPos().f_82479_);
        assertEquals(3, dropped.m_32055_().m_41613_());
        assertEquals(5, diamonds.m_32055_().m_41613_());
        assertTrue(this.gennie.m_21205_().m_41619_());
    }

    @Test
    void baconThatIsGoneIsNotTakenAgain() {
        ItemEntity dropped = this.world.drop(this.bacon, 3, 1.5, 64, 0.5);
        this.world.tickUntil(() -> this.gennie.m_21205_().m_150930_(this.bacon));
        // Once the source entity is gone and the hand is empty, repeated checks must not take from
        // it again, so it stays at 2 of its 3.
        dropped.discard();
        this.gennie.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        for (int i = 0; i < 10; i++) {
            this.goal.m_8036_();
        }
        assertEquals(2, dropped.m_32055_().m_41613_());
        assertTrue(this.gennie.m_21205_().m_41619_());
    }

    @Test
    void heldBaconIsEatenHealingAgeingAndInLove() {
        ItemEntity dropped = this.world.drop(this.bacon, 3, 1.5, 64, 0.5);
        // Already holding bacon: the check eats it at once and leaves the 3 dropped untouched.
        this.gennie.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(this.bacon));
        this.gennie.m_146762_(-1000);
        this.gennie.m_21153_(5.0F);
        this.gennie.m_27601_(0);
        assertTrue(this.goal.m_8036_());
        assertTrue(this.gennie.m_21205_().m_41619_());
        assertEquals(3, dropped.m_32055_().m_41613_());
        // Age goes from -1000 to -949, and love is set to 200.
        assertEquals(-949, this.gennie.m_146764_());
        assertEquals(200, this.gennie.m_27591_());
        assertTrue(this.gennie.m_21223_() > 12.0F);
    }
}
