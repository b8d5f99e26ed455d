// Stand-in for Forge (1.18): holds only what the mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /** The side this game runs as; the example plays a client. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() { }
}
