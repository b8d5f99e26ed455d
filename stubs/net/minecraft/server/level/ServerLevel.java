// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/** The server side of a level. */
public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
