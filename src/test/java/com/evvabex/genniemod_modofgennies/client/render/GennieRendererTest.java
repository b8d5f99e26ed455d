/*
 * Renders a client-side Gennie through the registered renderer. It checks the texture requested,
 * the model's carrying flag and right-arm angle, the hand layer, and the scale applied before
 * drawing. Texture requests are recorded by a buffer-source lambda that returns an empty
 * VertexConsumer, so nothing is actually drawn.
 */
package com.evvabex.genniemod_modofgennies.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.evvabex.genniemod_modofgennies.client.render.entity.layers.ItemInGennieHandLayer;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class GennieRendererTest {

    @Test
    void registeredRendererDrawsTheBakedModelWithItsTextureLayerScaleAndCarriedBlock() {
        GennieRenderer<?, ?> renderer = (GennieRenderer<?, ?>) TestWorld.LOADER.createRenderer(EntityInit.GENNIE.get());
        Gennie gennie = new TestWorld(new Level(true)).gennie(0, 64, 0);
        // Any carried block state should set the model's carrying flag during the next render.
        gennie.setCarriedBlock(Blocks.f_50440_.m_49966_());
        List<String> textures = new ArrayList<>();
        // Records each texture the render asks for. The single entry expected means exactly one
        // texture request per render.
        renderer.m_7392_(gennie, 0.0F, 1.0F, new PoseStack(), texture -> {
            textures.add(texture.toString());
            return new VertexConsumer() { };
        }, 0);
        assertEquals(List.of("genniemod_modofgennies:textures/entities/gennie.png"), textures);
        assertNotNull(getClass().getResource("/assets/genniemod_modofgennies/textures/entities/gennie.png"));
        // The renderer keeps one model, so these flags reflect the render just made: carrying,
        // with the right arm at -0.5.
        assertTrue(renderer.m_7200_().carrying);
        assertEquals(-0.5F, renderer.m_7200_().rightArm.f_104203_);
        assertTrue(renderer.layers.stream().anyMatch(ItemInGennieHandLayer.class::isInstance));

        // Clearing the block must clear the flag on the next render of the same model.
        gennie.setCarriedBlock(null);
        renderer.m_7392_(gennie, 0.0F, 1.0F, new PoseStack(), texture -> new VertexConsumer() { }, 0);
        assertFalse(renderer.m_7200_().carrying);

        PoseStack stack = new PoseStack();
        // Starts from a fresh stack at scale 1, so the scaleY afterwards is the renderer's own
        // factor, 0.6.
        renderer.m_7546_(gennie, stack, 0.0F);
        assertEquals(0.6F, stack.scaleY);
    }
}
