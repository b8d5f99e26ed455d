/*
 * Drives the Gennie model's pose setup with chosen swing, attack, swim and riding inputs, then
 * checks the resulting part angles and offsets. It also checks the short-way angle interpolation
 * and the baby draw scale. The model is baked from its own layer definition and posed against a
 * client-side Gennie. The same model persists within a test, so each step sets the flags it needs
 * before calling setup.
 */
package com.evvabex.genniemod_modofgennies.client.render.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class GennieModelTest {
    private static final float PI = (float) Math.PI;
    private final GennieModel model = new GennieModel(GennieModel.createBodyLayer().bakeRoot());
    private final Gennie gennie = new TestWorld(new Level(true)).gennie(0, 64, 0);

    @Test
    void walkingCarryingRidingAndTailAnimate() {
        // Swing position 0 with swing amount 1: the legs and right arm swing by plus or minus 1.1,
        // and the tail sits at -0.1 plus a 0.1 sine term.
        this.model.m_6973_(this.gennie, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(1.1F, this.model.rightLeg.f_104203_, 1.0E-6);
        assertEquals(-1.1F, this.model.leftLeg.f_104203_, 1.0E-6);
        assertEquals(-1.1F, this.model.rightArm.f_104203_, 1.0E-6);
        assertEquals(-0.1F + (float) Math.sin(1.0) * 0.1F, this.model.tail.f_104203_, 1.0E-6);
        // Carrying and riding are both on here. Riding lowers the carrying arm by a further
        // 0.62831855 from its -0.5, and puts the left leg at -1.4137167.
        this.model.carrying = true;
        this.model.f_102609_ = true;
        this.model.m_6973_(this.gennie, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(-0.5F - 0.62831855F, this.model.rightArm.f_104203_, 1.0E-6);
        assertEquals(-1.4137167F, this.model.leftLeg.f_104203_, 1.0E-6);
        // Once riding is off, the other two leg rotation components must be back at zero, so setup
        // has to reset them rather than keep the riding values.
        this.model.f_102609_ = false;
        this.model.m_6973_(this.gennie, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(0.0F, this.model.leftLeg.f_104204_);
        assertEquals(0.0F, this.model.rightLeg.f_104205_);
    }

    @Test
    void swimStrokeRunsThroughItsThreePhases() {
        // Each pair holds a swing position and the expected left-arm angle. The positions 7, 16
        // and 23 fall in separate phases of the stroke and give 0, pi/8 and 3pi/8.
        float[][] strokes = {{7.0F, 0.0F}, {16.0F, PI / 8}, {23.0F, 3 * PI / 8}};
        for (float[] stroke : strokes) {
            // Set before every call so that each phase starts from full swimming.
            this.model.swimAmount = 1.0F;
            this.model.m_6973_(this.gennie, stroke[0], 0.0F, 0.0F, 0.0F, 0.0F);
            assertEquals(stroke[1], this.model.leftArm.f_104203_, 1.0E-5);
            // The right arm's second rotation stays at pi through every phase.
            assertEquals(PI, this.model.rightArm.f_104204_, 1.0E-5);
        }
    }

    @Test
    void attackTwistsTheBodyAndArmPosesAndShortWayLerpApply() {
        // A half-finished main-hand swing. The body twist is sin(sqrt(0.5) * 2 * pi) * 0.2 =
        // sin(4.443) * 0.2, about -0.19.
        this.gennie.f_20912_ = InteractionHand.MAIN_HAND;
        this.model.f_102608_ = 0.5F;
        this.model.rightArmPose = GennieModel.ArmPose.BLOCK;
        this.model.m_6973_(this.gennie, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        float twist = (float) Math.sin(Math.sqrt(0.5) * 2 * Math.PI) * 0.2F;
        assertEquals(twist, this.model.body.f_104204_, 1.0E-5);
        // The BLOCK pose angle -0.5235988 takes the body twist once, and the attack swing adds it
        // twice more.
        assertEquals(-0.5235988F + twist + twist * 2.0F, this.model.rightArm.f_104204_, 1.0E-5);
        // The arms pivot around the twisted body at radius 4.5, so their offsets follow the cosine
        // and sine of the twist.
        assertEquals(-Math.cos(twist) * 4.5F, this.model.rightArm.f_104200_, 1.0E-5);
        assertEquals(1.1356F - Math.sin(twist) * 4.5F, this.model.leftArm.f_104202_, 1.0E-5);
        // With no swing the twist is zero, and the arms return to their rest pivots of -4.5 and
        // 1.1356.
        this.model.f_102608_ = 0.0F;
        this.model.m_6973_(this.gennie, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(-4.5F, this.model.rightArm.f_104200_);
        assertEquals(1.1356F, this.model.leftArm.f_104202_);
        // rotlerpRad goes the short way round. From 0.1 to 6.2 the difference wraps by -2 pi to
        // about -0.183, so t = 1 lands near -0.083 instead of 6.2.
        assertEquals(0.1F + (6.2F - 0.1F - 2 * PI), this.model.rotlerpRad(1.0F, 0.1F, 6.2F), 1.0E-5);
        // Within range the interpolation is plain linear: halfway from 0 to pi/2 gives pi/4.
        assertEquals(PI / 4, this.model.rotlerpRad(0.5F, 0.0F, PI / 2), 1.0E-6);
    }

    /** The scale that the parts are drawn at. */
    private float drawnScale() {
        // Records scaleY at every translation while drawing, so the value kept is the scale at the
        // last translate, after any scaling.
        float[] drawn = new float[1];
        this.model.m_7695_(new PoseStack() {
            @Override
            public void m_85837_(double dx, double dy, double dz) {
                drawn[0] = this.scaleY;
                super.m_85837_(dx, dy, dz);
            }
        }, new VertexConsumer() { }, 0, 0, 1, 1, 1, 1);
        return drawn[0];
    }

    @Test
    void babyIsDrawnAtThreeQuartersScale() {
        // The baked model starts as young, so it draws at 0.75. Clearing that flag gives full
        // scale.
        assertEquals(0.75F, drawnScale());
        this.model.f_102610_ = false;
        assertEquals(1.0F, drawnScale());
    }
}
