/*
 * Registers Gennie client rendering on the mod event bus, on the client only. One handler supplies
 * the model layer that GennieModel::createBodyLayer builds under GennieModel.LAYER_LOCATION. The
 * other ties the GENNIE entity type to GennieRenderer, whose constructor bakes that same layer
 * location.
 */
package com.evvabex.genniemod_modofgennies.client.util;

import com.evvabex.genniemod_modofgennies.client.render.GennieRenderer;
import com.evvabex.genniemod_modofgennies.client.render.model.GennieModel;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "genniemod_modofgennies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientUtils {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // GennieRenderer::new fits as the provider because its only constructor argument is the
        // renderer context.
        event.registerEntityRenderer(EntityInit.GENNIE.get(), GennieRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The location must match the one GennieRenderer bakes, or the renderer finds no layer to
        // build its model from.
        event.registerLayerDefinition(GennieModel.LAYER_LOCATION, GennieModel::createBodyLayer);
    }
}
