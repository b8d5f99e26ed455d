// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76318_ = new Material();
}
