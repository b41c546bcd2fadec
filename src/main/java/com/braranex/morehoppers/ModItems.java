/*
 * Registers a block item for each tiered hopper under the same name as its block. Each item is
 * built as a TieredHopperItem, so the tier's numbers show in its tooltip.
 */
package com.braranex.morehoppers;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("morehoppers");

    public static final DeferredItem<BlockItem> GOLD_HOPPER =
            register("gold_hopper", ModBlocks.GOLD_HOPPER, new Item.Properties());
    public static final DeferredItem<BlockItem> DIAMOND_HOPPER =
            register("diamond_hopper", ModBlocks.DIAMOND_HOPPER, new Item.Properties());
    public static final DeferredItem<BlockItem> EMERALD_HOPPER =
            register("emerald_hopper", ModBlocks.EMERALD_HOPPER, new Item.Properties());
    /**
     * Only the netherite item is fire resistant, so only it survives fire and lava as a dropped
     * item.
     */
    public static final DeferredItem<BlockItem> NETHERITE_HOPPER =
            register("netherite_hopper", ModBlocks.NETHERITE_HOPPER, new Item.Properties().fireResistant());

    private static DeferredItem<BlockItem> register(String name, DeferredBlock<TieredHopperBlock> block, Item.Properties properties) {
        // block.get() runs inside the supplier, so the block must already be registered when the
        // item is built; the holder's type guarantees a TieredHopperBlock, whose tier the item
        // reads.
        return ITEMS.register(name, () -> new TieredHopperItem(block.get(), properties));
    }
}
