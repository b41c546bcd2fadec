/*
 * A hopper block that keeps the vanilla hopper's facing and enabled states but carries a
 * HopperTier and hands its work to TieredHopperBlockEntity. A server-only ticker drives transfers,
 * right-clicking opens the entity's chest-style menu, and item entities inside the block are
 * absorbed directly while it is enabled. The codec stores the tier alongside the block properties.
 */
package com.braranex.morehoppers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class TieredHopperBlock extends HopperBlock {

    /**
     * The tier is written by its serialized name, for example "diamond", and decoding rebuilds the
     * block through the public constructor.
     */
    public static final MapCodec<TieredHopperBlock> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    HopperTier.CODEC.fieldOf("tier").forGetter(block -> block.tier),
                    propertiesCodec()
            ).apply(instance, TieredHopperBlock::new)
    );

    public final HopperTier tier;

    public TieredHopperBlock(HopperTier tier, BlockBehaviour.Properties properties) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public MapCodec<HopperBlock> codec() {
        // The cast through a wildcard is needed because the inherited signature wants a codec of
        // HopperBlock; it returns the same codec object.
        return (MapCodec<HopperBlock>) (MapCodec<?>) CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TieredHopperBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so transfers run only on the server; createTickerHelper
        // yields null when the requested type is not the tiered hopper type.
        return level.isClientSide
                ? null
                : createTickerHelper(type, ModBlockEntities.TIERED_HOPPER.get(), TieredHopperBlockEntity::serverTick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; the server opens the menu, counts the inspection stat
        // and returns CONSUME.
        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }
        if (level.getBlockEntity(pos) instanceof TieredHopperBlockEntity hopper) {
            player.openMenu(hopper);
            player.awardStat(Stats.INSPECT_HOPPER);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.isClientSide) {
            return;
        }
        // Empty stacks are skipped, and a block whose ENABLED state is false collects nothing, the
        // same check that serverTick applies before any transfer.
        if (entity instanceof ItemEntity item
                && !item.getItem().isEmpty()
                && level.getBlockEntity(pos) instanceof TieredHopperBlockEntity hopper
                && state.getValue(ENABLED)) {
            hopper.pickUp(item);
        }
    }
}
