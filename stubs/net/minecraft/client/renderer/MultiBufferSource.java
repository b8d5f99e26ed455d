// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;

/** Hands out the buffer to draw into; here it is asked by texture rather than by render type. */
public interface MultiBufferSource {
    VertexConsumer getBuffer(ResourceLocation texture);
}
