// Stand-in for Forge (1.18): holds only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
