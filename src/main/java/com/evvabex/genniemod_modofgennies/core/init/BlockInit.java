/*
 * Registers one block, the bacon block, through a deferred register keyed to the mod id. ItemInit
 * reads its RegistryObject to build the matching block item.
 */
package com.evvabex.genniemod_modofgennies.core.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class BlockInit {

    private BlockInit() { }

    /**
     * Entries appear only after BLOCKS is attached to the mod event bus, and get() on them throws
     * until the block registry is filled.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "genniemod_modofgennies");

    //blocks
    public static final RegistryObject<Block> GENNIE_BACON_BLOCK = BLOCKS.register("gennie_bacon_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76318_, MaterialColor.f_76368_).m_60913_(0.1F, 60F)
                    .m_60911_(0.6F)));

}
