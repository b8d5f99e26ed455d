/*
 * Draws Gennie entities on the client using the GennieModel baked from its registered layer, plus
 * a layer for held items. On every render call it first tells the model whether the Gennie carries
 * a block, then lets the base mob renderer draw it. The draw uses one fixed texture and is scaled
 * to 60% size.
 */
package com.evvabex.genniemod_modofgennies.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evvabex.genniemod_modofgennies.client.render.entity.layers.ItemInGennieHandLayer;
import com.evvabex.genniemod_modofgennies.client.render.model.GennieModel;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GennieRenderer<G extends Gennie, GM extends GennieModel & ArmedModel & HeadedModel> extends MobRenderer<Gennie, GennieModel> {

    /**
     * One texture for every Gennie; m_5478_ returns it whatever the entity's state.
     */
    private static final ResourceLocation GENNIE_NORM = new ResourceLocation("genniemod_modofgennies", "textures/entities/gennie.png");

    public GennieRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer definition that ClientUtils registers under
        // GennieModel.LAYER_LOCATION, so that registration must exist first; 0.5f is the shadow
        // radius.
        super(context, new GennieModel(context.m_174023_(GennieModel.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new ItemInGennieHandLayer<>(this));
    }

    /**
     * Before each frame the model learns whether the Gennie carries a block.
     */
    @Override
    public void m_7392_(Gennie entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffers, int packedLight) {
        // Set before the base render so the model sees this entity's current synced carried block
        // during the same draw, not the previous Gennie's value.
        this.f_115290_.carrying = entity.getCarriedBlock() != null;
        super.m_7392_(entity, entityYaw, partialTicks, stack, buffers, packedLight);
    }
    @Override
    public ResourceLocation m_5478_(Gennie entity) {
        return GENNIE_NORM;
    }

    @Override
    protected void m_7546_(Gennie ent, PoseStack stack, float partialTick) {
        // Uniform scale on the pose stack before the model is drawn: a part 1.0 unit tall is drawn
        // 0.6 units tall.
        float scale = 0.6F;
        stack.m_85841_(scale, scale, scale);
    }
}
