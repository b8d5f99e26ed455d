// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

/** An item and a count; empty at a count of 0 or less. */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return this.item == null || this.item == Items.AIR || this.count <= 0;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.AIR : this.item;
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public boolean m_150930_(Item item) {
        return this.m_41720_() == item;
    }

    public boolean m_41614_() {
        return this.m_41720_().m_41472_();
    }

    @Override
    public String toString() {
        return this.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(this.m_41720_());
    }
}
