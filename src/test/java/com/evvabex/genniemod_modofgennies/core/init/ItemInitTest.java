/*
 * Checks the registered items. Bacon has food values 3 and 0.9, three boolean food flags and a
 * first effect with amplifier 90, a duration from 20 to 319 and a chance of 0.3. The bacon block
 * item places the registered block and is food worth 12 with two effects. The spawn egg makes the
 * Gennie type.
 */
package com.evvabex.genniemod_modofgennies.core.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvabex.genniemod_modofgennies.TestWorld;
import com.mojang.datafixers.util.Pair;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import org.junit.jupiter.api.Test;

class ItemInitTest {

    @Test
    void baconIsFastMeatFoodTheBlockItemIsFoodAndTheEggMakesGennies() {
        // Touching LOADER ensures the mod is loaded before any registry object is read.
        assertNotNull(TestWorld.LOADER.mod);
        FoodProperties bacon = ItemInit.GENNIE_BACON.get().m_41473_();
        assertEquals(3, bacon.m_38744_());
        assertEquals(0.9F, bacon.m_38745_());
        assertTrue(bacon.m_38746_() && bacon.m_38747_() && bacon.m_38748_());
        Pair<MobEffectInstance, Float> speed = bacon.m_38749_().get(0);
        assertSame(MobEffects.f_19596_, speed.getFirst().effect());
        assertEquals(90, speed.getFirst().amplifier());
        // The duration is random, so only its range is checked.
        assertTrue(speed.getFirst().duration() >= 20 && speed.getFirst().duration() < 320);
        assertEquals(0.3F, speed.getSecond());

        assertSame(BlockInit.GENNIE_BACON_BLOCK.get(), ItemInit.GENNIE_BACON_BLOCK.get().getBlock());
        assertEquals(12, ItemInit.GENNIE_BACON_BLOCK.get().m_41473_().m_38744_());
        assertEquals(2, ItemInit.GENNIE_BACON_BLOCK.get().m_41473_().m_38749_().size());
        assertSame(EntityInit.GENNIE.get(), ItemInit.GENNIE_SPAWN_EGG.get().getType());
    }
}
