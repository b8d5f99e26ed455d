// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values saved with an entity, kept as they are rather than encoded. */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return this.values.containsKey(key);
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) this.values.get(key);
    }
}
