// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect();
    public static final MobEffect f_19606_ = new MobEffect();

    private MobEffects() { }
}
