package com.braranex.morehoppers;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleHost {
    /** Does the host's part: starts the mod as the loader does and posts the registry events in order. */
    public static void load() {
        IEventBus bus = BusBuilder.builder().build();
        new MoreHoppers(bus);
        for (String registry : new String[]{Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE}) {
            bus.post(new RegisterEvent(registry));
        }
    }
}
