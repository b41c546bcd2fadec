// Host stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Abstract and empty here; Minecraft's hopper block is concrete and has its own block entity,
 * ticker and use handling.
 */
public abstract class HopperBlock extends Block {
    public static final BlockState.Property<Direction> FACING = new BlockState.Property<>(Direction.DOWN);
    public static final BlockState.Property<Boolean> ENABLED = new BlockState.Property<>(true);

    public HopperBlock(Properties properties) { super(properties); }

    public abstract MapCodec<HopperBlock> codec();
    public abstract BlockEntity newBlockEntity(BlockPos pos, BlockState state);
    public abstract <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type);

    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == type ? (BlockEntityTicker<A>) ticker : null;
    }
}
