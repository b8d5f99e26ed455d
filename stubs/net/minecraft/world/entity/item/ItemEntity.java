// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack; it is gone once the stack is used up. */
public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.m_6034_(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Nothing moves, merges or despawns by age here.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.stack.m_41619_()) {
            this.discard();
        }
    }

    public ItemStack m_32055_() {
        return this.stack;
    }
}
