// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11834_ = new SoundEvent(new ResourceLocation("minecraft", "entity.cow.step"));
    public static final SoundEvent f_11912_ = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.eat"));

    private SoundEvents() { }
}
