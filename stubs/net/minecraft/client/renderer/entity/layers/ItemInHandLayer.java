// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Moves to each hand that holds an item; the item itself is not drawn here. */
public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    public ItemInHandLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // No scaling is applied for young entities here, unlike the game, which halves the pose
        // for them before posing the hands.
        HumanoidArm mainArm = entity.m_5737_();
        this.m_117184_(entity, entity.m_21120_(InteractionHand.MAIN_HAND), mainArm, poseStack, buffers, packedLight);
        this.m_117184_(entity, entity.m_21120_(InteractionHand.OFF_HAND), mainArm.m_20828_(), poseStack, buffers, packedLight);
    }

    protected void m_117184_(LivingEntity entity, ItemStack stack, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        if (!stack.m_41619_()) {
            poseStack.m_85836_();
            this.m_117386_().m_6002_(arm, poseStack);
            poseStack.m_85849_();
        }
    }
}
