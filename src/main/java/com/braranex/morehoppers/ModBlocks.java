/*
 * Registers the four tiered hopper blocks under the morehoppers namespace. Each block is built
 * lazily as a TieredHopperBlock with its fixed tier and a full copy of the vanilla hopper's block
 * properties.
 */
package com.braranex.morehoppers;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("morehoppers");

    public static final DeferredBlock<TieredHopperBlock> GOLD_HOPPER = register("gold_hopper", HopperTier.GOLD);
    public static final DeferredBlock<TieredHopperBlock> DIAMOND_HOPPER = register("diamond_hopper", HopperTier.DIAMOND);
    public static final DeferredBlock<TieredHopperBlock> EMERALD_HOPPER = register("emerald_hopper", HopperTier.EMERALD);
    public static final DeferredBlock<TieredHopperBlock> NETHERITE_HOPPER = register("netherite_hopper", HopperTier.NETHERITE);

    /**
     * The lambda captures the tier, so each block instance keeps that tier for life; ofFullCopy
     * gives it the vanilla hopper's properties, such as strength and sound.
     */
    private static DeferredBlock<TieredHopperBlock> register(String name, HopperTier tier) {
        return BLOCKS.register(name, () -> new TieredHopperBlock(tier,
                BlockBehaviour.Properties.ofFullCopy(Blocks.HOPPER)));
    }
}
