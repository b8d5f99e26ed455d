// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_49992_ = register("sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_50034_ = register("grass");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50652_ = register("cobblestone");

    private Blocks() { }

    /** The game's own blocks; their properties are not known here. */
    private static Block register(String name) {
        Block block = new Block(null);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
