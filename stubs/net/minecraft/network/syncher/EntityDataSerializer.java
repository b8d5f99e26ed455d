// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
