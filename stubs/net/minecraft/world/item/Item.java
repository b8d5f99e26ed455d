// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.world.food.FoodProperties;

public class Item {
    private final Properties properties;

    /**
     * Keeps the Properties object itself, so later builder calls still change this item; the game
     * copies the values when the item is made.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    @Nullable
    public FoodProperties m_41473_() {
        return this.properties.food;
    }

    public boolean m_41472_() {
        return this.properties.food != null;
    }

    public static class Properties {
        private CreativeModeTab category;
        private int maxStackSize = 64;
        private FoodProperties food;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
