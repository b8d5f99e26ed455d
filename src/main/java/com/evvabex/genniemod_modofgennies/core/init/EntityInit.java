/*
 * Registers the gennie entity type in the creature category, built lazily with the Gennie
 * constructor as its factory, once ENTITIES is attached to the mod event bus.
 */
package com.evvabex.genniemod_modofgennies.core.init;

import com.evvabex.genniemod_modofgennies.common.entities.Gennie;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class EntityInit {

    private EntityInit() { }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "genniemod_modofgennies");

    /**
     * The id passed to the builder comes from ResourceLocation.toString(), which gives
     * genniemod_modofgennies:gennie, the same namespace and path as this registry entry.
     */
    public static final RegistryObject<EntityType<Gennie>> GENNIE = ENTITIES.register("gennie",
            () -> EntityType.Builder.m_20704_(Gennie::new, MobCategory.CREATURE).m_20699_(0.9F, 1.75F).m_20712_(new ResourceLocation("genniemod_modofgennies", "gennie").toString()));
}
