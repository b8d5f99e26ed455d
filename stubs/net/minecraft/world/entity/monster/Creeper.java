// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.monster;

/** Named by the Gennie's target goals only. */
public abstract class Creeper {
}
