// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

/** An attribute's values are kept within its range. */
public class Attribute {
    private final String id;
    private final double min, max;

    Attribute(String id, double min, double max) {
        this.id = id;
        this.min = min;
        this.max = max;
    }

    public double sanitizeValue(double value) {
        // A NaN value stays NaN here, where the game gives the minimum.
        return Math.max(this.min, Math.min(this.max, value));
    }

    @Override
    public String toString() {
        return this.id;
    }
}
