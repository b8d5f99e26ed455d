// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 1.0D, 1024.0D);
    /**
     * Unbounded here; the game caps this and attack speed at 1024, and attack damage at 2048.
     */
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.0D, Double.MAX_VALUE);
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 0.0D, Double.MAX_VALUE);
    public static final Attribute f_22282_ = new Attribute("generic.attack_knockback", 0.0D, 5.0D);
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 0.0D, Double.MAX_VALUE);
    public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0D, 30.0D);
    public static final Attribute f_22288_ = new Attribute("horse.jump_strength", 0.0D, 2.0D);

    private Attributes() { }
}
