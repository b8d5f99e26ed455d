// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.world.level.block.state.BlockState;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Optional<BlockState>> f_135034_ = new EntityDataSerializer<>() { };

    private EntityDataSerializers() { }
}
