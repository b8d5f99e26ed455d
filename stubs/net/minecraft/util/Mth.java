// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() { }

    /**
     * Exact here; the game's sine and cosine read a table.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
