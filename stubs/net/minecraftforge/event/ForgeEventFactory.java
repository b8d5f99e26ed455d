// Stand-in for Forge (1.18): holds only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public final class ForgeEventFactory {
    private ForgeEventFactory() { }

    /** Whether the entity may change blocks: the level's mob-griefing rule. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        // No event fires here.
        return level.mobGriefing;
    }
}
