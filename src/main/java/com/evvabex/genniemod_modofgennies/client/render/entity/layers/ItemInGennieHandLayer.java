/*
 * Client-only render layer that reuses ItemInHandLayer unchanged, narrowed to Gennie entities and
 * to models that are also ArmedModel, so held items are placed at each arm. GennieRendererTest
 * looks for an instance of it among the renderer's layers.
 */
package com.evvabex.genniemod_modofgennies.client.render.entity.layers;

import com.evvabex.genniemod_modofgennies.common.entities.Gennie;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws what each of the Gennie's hands holds, at that arm of the model.
 */
@OnlyIn(Dist.CLIENT)
public class ItemInGennieHandLayer<T extends Gennie, M extends EntityModel<T> & ArmedModel> extends ItemInHandLayer<T, M> {

    /**
     * Only passes the parent renderer through; all the drawing comes from the superclass.
     */
    public ItemInGennieHandLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }
}
