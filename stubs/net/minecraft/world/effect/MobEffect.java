// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}
