/*
 * Registers a bacon food, a spawn egg for the gennie entity and an edible block item for the bacon
 * block. The suppliers run only when Forge fills the item registry, which it does after the block
 * registry, so BlockInit.GENNIE_BACON_BLOCK.get() resolves there.
 */
package com.evvabex.genniemod_modofgennies.core.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ItemInit {


    private ItemInit() {
    }

    /**
     * Effect durations come from (int)(Math.random()*300+20), which gives 20 to 319 ticks (a
     * random value of 0.5 gives 170). The block item's second effect gives 20 to 219. The effect
     * chances are 0.3 for the bacon and 0.8 and 0.9 for the block item. The spawn egg takes the
     * GENNIE RegistryObject rather than its value, so it resolves the entity type later.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "genniemod_modofgennies");

    //food
    public static final RegistryObject<Item> GENNIE_BACON = ITEMS.register("gennie_bacon",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.9F).m_38766_().m_38765_().m_38757_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, (int)(Math.random()*300+20), 90), 0.3F)
                            .m_38767_())));


    //spawn eggs
    public static final RegistryObject<ForgeSpawnEggItem> GENNIE_SPAWN_EGG = ITEMS.register("gennie_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.GENNIE, 0x4261A9, 0xC1DCEC,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64)));

    //block items
    public static final RegistryObject<BlockItem> GENNIE_BACON_BLOCK = ITEMS.register("gennie_bacon_block",
            () -> new BlockItem(BlockInit.GENNIE_BACON_BLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(3.0F).m_38765_().m_38757_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, (int)(Math.random()*300+20), 90), 0.8F)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, (int)(Math.random()*200 +20), 5), 0.9F)
                            .m_38767_())));

}
