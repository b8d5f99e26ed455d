// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.level.material;

public final class MaterialColor {
    public static final MaterialColor f_76368_ = new MaterialColor();
}
