/*
 * Connects the mod to Forge loading. The constructor attaches the block, item, entity and sound
 * deferred registers to the mod event bus. The static subscriber answers the attribute-creation
 * event with the Gennie's attribute set. That handler reads EntityInit.GENNIE, so it depends on
 * the entity register having been attached here first.
 */
package com.evvabex.genniemod_modofgennies;

import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.BlockInit;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import com.evvabex.genniemod_modofgennies.core.init.SoundInit;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers the deferred registers on the mod event bus and the Gennie's
 * attributes.
 */
@Mod("genniemod_modofgennies")
@Mod.EventBusSubscriber(modid = "genniemod_modofgennies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GennieMod {

    /**
     * Every register must be attached during construction. One left out never creates its entries,
     * which GennieModTest would catch through its exact key sets.
     */
    public GennieMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        EntityInit.ENTITIES.register(bus);
        SoundInit.SOUNDS.register(bus);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The handler is static because the class-level subscriber annotation registers static
        // methods on the MOD bus. GennieModTest reads back a base value of 20 from the supplier
        // put here.
        event.put(EntityInit.GENNIE.get(), Gennie.createAttributes().m_22265_());
    }
}
