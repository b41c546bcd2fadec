// Host stand-in: the block makes the block entity.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(Set<Block> validBlocks) {
    public BlockEntityType<T> build(Object dataType) { return this; }

    public static class Builder {
        /**
         * Set.of throws on a repeated block; Minecraft's builder drops repeats.
         */
        public static <T extends BlockEntity> BlockEntityType<T> of(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) { return new BlockEntityType<>(Set.of(blocks)); }
    }
}
