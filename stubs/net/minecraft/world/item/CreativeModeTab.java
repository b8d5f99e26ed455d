// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab();
    public static final CreativeModeTab f_40755_ = new CreativeModeTab();
}
