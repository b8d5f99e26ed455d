// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    /** The layers drawn after the model, in order. */
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return this.layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return this.f_115290_;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /** Poses the model for the entity, scales, draws it into the texture's buffer, then each layer. */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        this.f_115290_.f_102608_ = entity.m_21324_(partialTicks);
        this.f_115290_.f_102609_ = entity.m_20159_();
        this.f_115290_.f_102610_ = entity.m_6162_();
        this.m_7546_(entity, poseStack, partialTicks);
        float ageInTicks = entity.tickCount + partialTicks;
        this.f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTicks);
        // Limb swing, limb swing amount and net head yaw are always zero here and the pose stack
        // gets no body rotation or flip, whereas the game derives these from the entity's movement
        // and rotation.
        this.f_115290_.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, entity.xRot);
        this.f_115290_.m_7695_(poseStack, buffers.getBuffer(this.m_5478_(entity)), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : this.layers) {
            layer.m_6494_(poseStack, buffers, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, entity.xRot);
        }
        poseStack.m_85849_();
    }
}
