// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

/** Its value is the base plus the ADDITION modifiers, kept within the attribute's range. */
public class AttributeInstance {
    private final Attribute attribute;
    private final double base;
    private final List<AttributeModifier> modifiers = new ArrayList<>();

    public AttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public void m_22125_(AttributeModifier modifier) {
        if (this.modifiers.stream().anyMatch(m -> m.id().equals(modifier.id()))) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.add(modifier);
    }

    public void m_22130_(AttributeModifier modifier) {
        this.modifiers.removeIf(m -> m.id().equals(modifier.id()));
    }

    /** A saved modifier comes back under its own id; the modifiers already here stay. */
    public void load(AttributeModifier modifier) {
        this.m_22130_(modifier);
        this.modifiers.add(modifier);
    }

    public List<AttributeModifier> getModifiers() {
        return List.copyOf(this.modifiers);
    }

    public double m_22135_() {
        return this.attribute.sanitizeValue(this.base + this.modifiers.stream().mapToDouble(AttributeModifier::amount).sum());
    }
}
