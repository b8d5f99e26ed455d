/*
 * Registers four sound events for the gennie entity under the mod id. The RegistryObjects below
 * can be read only after SOUNDS is attached to the mod event bus.
 */
package com.evvabex.genniemod_modofgennies.core.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "genniemod_modofgennies");

    /**
     * The registry name and the SoundEvent's location share one path, giving
     * genniemod_modofgennies:entity.gennie.ambient. Renaming one without the other makes them
     * differ.
     */
    public static final RegistryObject<SoundEvent> GENNIE_AMBIENT =
            SOUNDS.register("entity.gennie.ambient", () -> new SoundEvent
                    (new ResourceLocation("genniemod_modofgennies", "entity.gennie.ambient")));

    /**
     * Same naming rule as the ambient sound: the registry key and the location must stay
     * identical.
     */
    public static final RegistryObject<SoundEvent> GENNIE_HURT =
            SOUNDS.register("entity.gennie.hurt", () -> new SoundEvent
                    (new ResourceLocation("genniemod_modofgennies", "entity.gennie.hurt")));

    public static final RegistryObject<SoundEvent> GENNIE_DEATH =
            SOUNDS.register("entity.gennie.death", () -> new SoundEvent
                    (new ResourceLocation("genniemod_modofgennies", "entity.gennie.death")));

    public static final RegistryObject<SoundEvent> GENNIE_MATE =
            SOUNDS.register("entity.gennie.mate", () -> new SoundEvent
                    (new ResourceLocation("genniemod_modofgennies", "entity.gennie.mate")));

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private SoundInit() {}

}
