/*
 * Runs the mod with no game around it: load ties its registers to a private event bus and fires
 * the registry events, after which the blocks and items can be fetched. main puts a gold hopper
 * right above a diamond one in a level ticked by hand, fills gold with 20 items and prints each
 * hopper's total after each of four ticks.
 */
package com.braranex.morehoppers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleHost {
    /** Does the host's part: starts the mod as the loader does and posts the registry events in order. */
    public static void load() {
        IEventBus bus = BusBuilder.builder().build();
        new MoreHoppers(bus);
        // Blocks are posted first, since the items and the block entity type point at the blocks,
        // as the test checks.
        for (String registry : new String[]{Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE}) {
            bus.post(new RegisterEvent(registry));
        }
    }

    /** Shows a gold hopper over a diamond hopper passing its 20 items down, tick by tick. */
    public static void main(String[] args) {
        load();
        Level level = new Level(false);
        BlockPos top = new BlockPos(0, 1, 0), bottom = new BlockPos(0, 0, 0);
        level.setBlock(top, ModBlocks.GOLD_HOPPER.get().defaultBlockState());
        level.setBlock(bottom, ModBlocks.DIAMOND_HOPPER.get().defaultBlockState());
        TieredHopperBlockEntity gold = (TieredHopperBlockEntity) level.getBlockEntity(top);
        TieredHopperBlockEntity diamond = (TieredHopperBlockEntity) level.getBlockEntity(bottom);
        gold.setItem(0, new ItemStack(new Item(new Item.Properties()), 20));
        for (int tick = 1; tick <= 4; tick++) {
            level.tick();
            System.out.println("tick " + tick + ": gold " + count(gold) + ", diamond " + count(diamond));
        }
    }

    /**
     * Sums every slot; empty slots add 0.
     */
    private static int count(TieredHopperBlockEntity hopper) {
        return hopper.getItems().stream().mapToInt(ItemStack::getCount).sum();
    }
}
