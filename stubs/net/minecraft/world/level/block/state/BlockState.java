// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return this.block;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }
}
