// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Where a model's vertices would go; nothing is drawn here. */
public interface VertexConsumer {
}
