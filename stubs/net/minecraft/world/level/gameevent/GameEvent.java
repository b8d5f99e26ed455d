// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157771_ = new GameEvent();
    public static final GameEvent f_157806_ = new GameEvent();
}
