/*
 * Registers one block entity type under the morehoppers namespace, and all four tiered hopper
 * blocks share it. The supplier calls get() on each block holder, so it can only run once those
 * blocks exist.
 */
package com.braranex.morehoppers;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "morehoppers");

    /**
     * One type covers every tier, so the type carries no tier itself; the block entity reads its
     * tier from the block state.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TieredHopperBlockEntity>> TIERED_HOPPER =
            BLOCK_ENTITIES.register("tiered_hopper", () -> BlockEntityType.Builder
                    .of(TieredHopperBlockEntity::new,
                            ModBlocks.GOLD_HOPPER.get(), ModBlocks.DIAMOND_HOPPER.get(),
                            ModBlocks.EMERALD_HOPPER.get(), ModBlocks.NETHERITE_HOPPER.get())
                    .build(null));
}
