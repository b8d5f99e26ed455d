// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A block with one state. */
public class Block extends BlockBehaviour {
    private static final List<BlockState> STATES = new ArrayList<>();
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = new BlockState(this);
        STATES.add(this.defaultState);
    }

    public static int m_49956_(BlockState state) {
        return STATES.indexOf(state);
    }

    public final BlockState m_49966_() {
        return this.defaultState;
    }
}
