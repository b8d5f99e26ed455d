/*
 * Checks that loading the mod yields exactly its registry entries, the Gennie's default
 * attributes, a registered renderer and the model layer. modKeys reduces a registry to the paths
 * under the mod's namespace, so entries from the game or other mods cannot disturb the set
 * comparisons.
 */
package com.evvabex.genniemod_modofgennies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.client.render.model.GennieModel;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class GennieModTest {

    /**
     * The result is a set, so assertEquals ignores order but fails on any extra or missing key.
     */
    private static Set<String> modKeys(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.namespace().equals("genniemod_modofgennies")).map(ResourceLocation::path).collect(Collectors.toSet());
    }

    @Test
    void loadingTheModFillsTheRegistriesAttributesRendererAndModelLayer() {
        // Reading TestWorld.LOADER runs TestWorld's static initialiser, which loads GennieMod.
        // Every assertion below depends on that load having happened.
        ModLoader loader = TestWorld.LOADER;
        assertEquals(Set.of("gennie_bacon_block"), modKeys(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("gennie_bacon", "gennie_bacon_block", "gennie_spawn_egg"), modKeys(ForgeRegistries.ITEMS));
        assertEquals(Set.of("gennie"), modKeys(ForgeRegistries.ENTITIES));
        assertEquals(Set.of("entity.gennie.ambient", "entity.gennie.hurt", "entity.gennie.death", "entity.gennie.mate"), modKeys(ForgeRegistries.SOUND_EVENTS));
        // A base value of 20 here comes from the attribute event handled in GennieMod.
        assertEquals(20.0D, DefaultAttributes.getSupplier(EntityInit.GENNIE.get()).getBaseValues().get(Attributes.f_22276_));
        assertNotNull(loader.renderers.get(EntityInit.GENNIE.get()));
        assertTrue(loader.layers.containsKey(GennieModel.LAYER_LOCATION));
    }
}
