/*
 * Exercises the Gennie on a server-side TestWorld level: per-spawn attribute bonuses and their
 * save and load, goals and age at spawn, hand feeding, breeding, pose choice and sizes, and
 * sounds, loot, experience, falling and synched data. bonus finds a named modifier and checks that
 * the attribute reads base plus its amount. playerWith gives a fresh player a main-hand stack.
 * Some tests switch to a client-side level to show that server-only work is skipped there.
 */
package com.evvabex.genniemod_modofgennies.common.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.evvabex.genniemod_modofgennies.core.goal.FindBacon;
import com.evvabex.genniemod_modofgennies.core.goal.InhaleBlockGoal;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import com.evvabex.genniemod_modofgennies.core.init.SoundInit;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class GennieTest {
    /**
     * JUnit 5 creates a new instance for each test method, so every test gets its own server level
     * and shares no entities.
     */
    private final TestWorld world = new TestWorld();

    /** The modifier's amount after checking that the value is the base plus it. */
    private static double bonus(Gennie gennie, Attribute attribute, String name, double base) {
        // Throws if no modifier has that name, so a missing bonus fails the test.
        AttributeModifier modifier = gennie.m_21051_(attribute).getModifiers().stream().filter(m -> m.name().equals(name)).findFirst().orElseThrow();
        // sanitizeValue clamps base plus amount to the attribute's range, so a bonus past the cap
        // still matches the value reported.
        assertEquals(attribute.sanitizeValue(base + modifier.amount()), gennie.m_21133_(attribute), 1.0E-9);
        return modifier.amount();
    }

    private Player playerWith(ItemStack stack) {
        // The player is never added to the level; only its hand stack matters to the interaction.
        Player player = new Player(this.world.level);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    @Test
    void spawnedGennieHasItsOwnBonusesGoalsAgeAndRightHand() {
        Gennie gennie = this.world.gennie(0, 64, 0);
        // The health bonus must be a whole number from 0 up to, but not including, 100.
        double health = bonus(gennie, Attributes.f_22276_, "Unique Health", 20.0D);
        assertTrue(health >= 0 && health < 100 && health == Math.rint(health));
        // The speed and knockback bonuses are checked only against upper bounds, 0.35 and 30.
        assertTrue(bonus(gennie, Attributes.f_22279_, "Unique Speed", 0.2D) < 0.35D);
        assertTrue(bonus(gennie, Attributes.f_22282_, "Unique Knockback", 1.0D) < 30.0D);
        // Current health equals the maximum, so a spawned Gennie starts full, bonus included.
        assertEquals(gennie.m_21233_(), gennie.m_21223_());
        List<Integer> priorities = gennie.f_21345_.getAvailableGoals().stream().map(GoalSelector.WrappedGoal::getPriority).toList();
        // The exact priorities of the ten goal-selector entries, in order. Adding or removing a
        // goal breaks this list.
        assertEquals(List.of(0, 1, 2, 3, 5, 7, 8, 9, 10, 20), priorities);
        assertTrue(TestWorld.goal(gennie, InhaleBlockGoal.class) != null && TestWorld.goal(gennie, FindBacon.class) != null);
        // The second goal selector holds seven entries.
        assertEquals(7, gennie.f_21346_.getAvailableGoals().size());
        // A freshly spawned Gennie is an adult at age 0.
        assertEquals(0, gennie.m_146764_());
        assertEquals(HumanoidArm.RIGHT, gennie.m_5737_());
    }

    @Test
    void reloadedGennieKeepsTheBonusesItSavedAndNoOthers() {
        Gennie gennie = this.world.gennie(0, 64, 0);
        CompoundTag tag = new CompoundTag();
        // Saves to a tag and loads it into an entity created without being spawned, so any
        // modifier on the copy must come from the tag.
        gennie.m_7380_(tag);
        Gennie reloaded = EntityInit.GENNIE.get().m_20615_(this.world.level);
        reloaded.m_7378_(tag);
        for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22282_)) {
            // Equal modifier collections show that the bonuses come back unchanged and that
            // loading adds no new random ones.
            assertEquals(gennie.m_21051_(attribute).getModifiers(), reloaded.m_21051_(attribute).getModifiers());
        }
    }

    @Test
    void clientCopyGetsNoBonusesAndNoGoals() {
        // On a client level the Gennie keeps the base 20 and gets no goals.
        Gennie gennie = new TestWorld(new Level(true)).gennie(0, 64, 0);
        assertEquals(20.0F, gennie.m_21233_());
        assertTrue(gennie.f_21345_.getAvailableGoals().isEmpty());
    }

    @Test
    void feedingBaconByHand() {
        Gennie baby = this.world.gennie(0, 64, 0);
        // Age -100 makes it a baby.
        baby.m_146762_(-100);
        Player player = playerWith(new ItemStack(ItemInit.GENNIE_BACON.get(), 5));
        // One bacon is used: the stack goes from 5 to 4, up to two gunpowder may drop, love is set
        // to 200 and age moves from -100 to -94.
        assertEquals(InteractionResult.SUCCESS, baby.m_6071_(player, InteractionHand.MAIN_HAND));
        assertEquals(4, player.m_21205_().m_41613_());
        int gunpowder = this.world.dropped(Items.f_42403_).stream().mapToInt(ItemStack::m_41613_).sum();
        assertTrue(gunpowder >= 0 && gunpowder <= 2);
        assertEquals(200, baby.m_27591_());
        assertEquals(-94, baby.m_146764_());
    }

    @Test
    void feedingAnswersConsumeOnTheClientSparesCreativeStacksAndFallsBackForOtherItems() {
        Gennie gennie = this.world.gennie(0, 64, 0);
        Player creative = playerWith(new ItemStack(ItemInit.GENNIE_BACON.get(), 5));
        // With creative abilities the stack stays at 5 after feeding.
        creative.m_150110_().f_35937_ = true;
        gennie.m_6071_(creative, InteractionHand.MAIN_HAND);
        assertEquals(5, creative.m_21205_().m_41613_());

        Player other = playerWith(new ItemStack(Items.f_42415_, 5));
        // Love is reset first, so a non-bacon item is seen to answer PASS, take nothing and set no
        // love.
        gennie.m_27601_(0);
        assertEquals(InteractionResult.PASS, gennie.m_6071_(other, InteractionHand.MAIN_HAND));
        assertEquals(5, other.m_21205_().m_41613_());
        assertEquals(0, gennie.m_27591_());

        Gennie onClient = new TestWorld(new Level(true)).gennie(0, 64, 0);
        // On the client, bacon answers CONSUME before any server-side effect.
        assertEquals(InteractionResult.CONSUME, onClient.m_6071_(playerWith(new ItemStack(ItemInit.GENNIE_BACON.get())), InteractionHand.MAIN_HAND));
    }

    @Test
    void breedingSpawnsOneToNineBabiesAtThePartnerEachWithBacon() {
        Gennie parent = this.world.gennie(0, 64, 0);
        Gennie partner = this.world.gennie(10, 64, 0);
        // The first argument is null, so breeding must not need it. The babies are then found by
        // scanning the level.
        Gennie last = (Gennie) parent.m_142606_(null, partner);
        List<Gennie> babies = this.world.level.entities.stream().filter(e -> e instanceof Gennie g && g.m_6162_()).map(Gennie.class::cast).toList();
        // Between one and nine babies spawn, and the one returned is the last added to the level.
        assertTrue(babies.size() >= 1 && babies.size() <= 9);
        assertSame(babies.get(babies.size() - 1), last);
        for (Gennie baby : babies) {
            // Each baby appears at the partner's block (10, 64, 0), not the parent's, with age
            // -100 and love 300.
            assertEquals(new BlockPos(10, 64, 0), baby.m_142538_());
            assertEquals(-100, baby.m_146764_());
            assertEquals(300, baby.m_27591_());
        }
        List<ItemStack> bacon = this.world.dropped(ItemInit.GENNIE_BACON.get());
        // One bacon stack is dropped per baby, each of 1 to 4 items.
        assertEquals(babies.size(), bacon.size());
        assertTrue(bacon.stream().allMatch(stack -> stack.m_41613_() >= 1 && stack.m_41613_() <= 4));
    }

    @Test
    void poseFollowsStateAndEachPoseHasItsSize() {
        Gennie gennie = this.world.gennie(0, 64, 0);
        // Each tick picks the pose again from the entity's flags. Standing is 1.8 tall, measured
        // from y 64.
        gennie.m_8119_();
        assertEquals(Pose.STANDING, gennie.getPose());
        assertEquals(1.8D, gennie.m_142469_().maxY() - 64, 1.0E-6);
        // This flag gives CROUCHING at 1.5.
        gennie.m_20260_(true);
        gennie.m_8119_();
        assertEquals(Pose.CROUCHING, gennie.getPose());
        assertEquals(1.5D, gennie.m_142469_().maxY() - 64, 1.0E-6);
        // Swimming wins over crouching and is 0.6 tall.
        gennie.m_20282_(true);
        gennie.m_8119_();
        assertEquals(Pose.SWIMMING, gennie.getPose());
        assertEquals(0.6D, gennie.m_142469_().maxY() - 64, 1.0E-6);
        // Fall flying wins over the rest. The DYING size is 0.2 tall.
        gennie.fallFlying = true;
        gennie.m_8119_();
        assertEquals(Pose.FALL_FLYING, gennie.getPose());
        assertEquals(0.2F, gennie.m_6972_(Pose.DYING).height());
    }

    @Test
    void poseFallsBackToCrouchingThenSwimmingWhenItDoesNotFit() {
        // At y 63.3 the standing box reaches 65.1, the crouching box 64.8 and the swimming box
        // 63.9. Stone at 65 blocks only standing; stone at 64 also blocks crouching.
        Gennie gennie = this.world.gennie(0, 63.3, 0);
        this.world.level.m_7731_(new BlockPos(0, 65, 0), Blocks.f_50652_.m_49966_(), 2);
        gennie.updateGenniePose();
        assertEquals(Pose.CROUCHING, gennie.getPose());
        this.world.level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50652_.m_49966_(), 2);
        gennie.updateGenniePose();
        assertEquals(Pose.SWIMMING, gennie.getPose());
        // As a passenger it stands whatever fits.
        gennie.passenger = true;
        gennie.updateGenniePose();
        assertEquals(Pose.STANDING, gennie.getPose());
        // Where even the swimming box does not fit, the pose stays as it is.
        gennie.passenger = false;
        // Stone at 63 overlaps even the swimming box, which runs from 63.3 to 63.9, so no pose
        // fits.
        this.world.level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50652_.m_49966_(), 2);
        gennie.updateGenniePose();
        assertEquals(Pose.STANDING, gennie.getPose());
    }

    @Test
    void traitsSoundsLootExperienceFallAndSynchedData() throws IOException {
        Gennie gennie = this.world.gennie(0, 64, 0);
        assertSame(SoundInit.GENNIE_AMBIENT.get(), gennie.m_7515_());
        assertSame(SoundInit.GENNIE_HURT.get(), gennie.m_7975_(null));
        assertSame(SoundInit.GENNIE_DEATH.get(), gennie.m_5592_());
        assertSame(SoundInit.GENNIE_MATE.get(), gennie.getMateSound());
        String sounds = resource("/assets/genniemod_modofgennies/sounds.json");
        for (var sound : List.of(SoundInit.GENNIE_AMBIENT, SoundInit.GENNIE_HURT, SoundInit.GENNIE_DEATH, SoundInit.GENNIE_MATE)) {
            // A plain text search for each quoted sound path in sounds.json, not a JSON parse.
            assertTrue(sounds.contains("\"" + sound.get().getLocation().path() + "\""));
        }
        assertEquals("genniemod_modofgennies:entities/gennie", gennie.m_7582_().toString());
        // The loot table named by the entity must exist as a resource and mention the bacon item.
        assertTrue(resource("/data/genniemod_modofgennies/loot_tables/entities/gennie.json").contains("genniemod_modofgennies:gennie_bacon"));
        // Experience is random, so 200 samples must all fall within 10 to 39.
        for (int i = 0; i < 200; i++) {
            int xp = gennie.m_6552_(null);
            assertTrue(xp >= 10 && xp <= 39);
        }
        float health = gennie.m_21223_();
        // A fall of distance 30 returns false and leaves health unchanged.
        assertFalse(gennie.m_142535_(30.0F, 1.0F, null));
        assertEquals(health, gennie.m_21223_());
        gennie.setMainArm(HumanoidArm.LEFT);
        assertEquals(HumanoidArm.LEFT, gennie.m_5737_());
        // The main arm and carried block round-trip through their setters.
        gennie.setCarriedBlock(Blocks.f_49992_.m_49966_());
        assertSame(Blocks.f_49992_.m_49966_(), gennie.getCarriedBlock());
    }

    private static String resource(String path) throws IOException {
        // Reads the whole classpath resource as UTF-8. A missing resource gives a null stream, and
        // the read then fails the test.
        try (InputStream in = GennieTest.class.getResourceAsStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
