// Stand-in for the game's libraries (Minecraft 1.18): holds only what the mod calls.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
}
