// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level;

/** An explosion; it hurts and breaks nothing here. */
public class Explosion {
    public enum BlockInteraction {
        NONE
    }
}
