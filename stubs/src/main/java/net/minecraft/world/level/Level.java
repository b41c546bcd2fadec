// Host stand-in: ticked by hand.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    // No block here offers capabilities, so callers use its container.
    public <T> T getCapability(String capability, BlockPos pos, Object side) { return null; }

    /**
     * Only hopper blocks get a block entity here; placing the same block keeps its entity.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        if (getBlockState(pos).getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof HopperBlock block) {
                blockEntities.put(pos, block.newBlockEntity(pos, state));
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        states.put(pos, state);
    }

    public void tick() {
        blockEntities.forEach((pos, blockEntity) -> {
            BlockState state = getBlockState(pos);
            BlockEntityTicker ticker = ((HopperBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, pos, state, blockEntity);
            }
        });
        // entityInside runs only for the entity's own cell here; Minecraft calls it for every
        // block the entity's box touches.
        for (Entity entity : List.copyOf(entities)) {
            getBlockState(entity.blockPosition()).entityInside(this, entity.blockPosition(), entity);
        }
        entities.removeIf(Entity::isRemoved);
    }
}
