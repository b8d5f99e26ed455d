// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123759_ = new ParticleOptions() { };
    public static final ParticleOptions f_123783_ = new ParticleOptions() { };
    public static final ParticleOptions f_123797_ = new ParticleOptions() { };
    public static final ParticleOptions f_123813_ = new ParticleOptions() { };

    private ParticleTypes() { }
}
