// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.damagesource;

/** What hurt an entity; only passed along here. */
public class DamageSource {
}
