package com.braranex.morehoppers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/** The loader constructs this with the mod's event bus. */
@Mod("morehoppers")
public class MoreHoppers {
    public MoreHoppers(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
    }
}
