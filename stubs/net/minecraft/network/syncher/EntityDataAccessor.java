// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.network.syncher;

/** A synched-data key; two keys are the same only when they are one object. */
public final class EntityDataAccessor<T> {
    /**
     * Keys compare by identity here; the game's compare by id.
     */
    private final int id;

    EntityDataAccessor(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
