// Host stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() {
        // Writes the fullBlock flag; Minecraft's codec writes no properties and decodes fresh
        // defaults.
        return new Codec<>(Properties::fullBlock, data -> new Properties((Boolean) data)).fieldOf("properties").forGetter(block -> block.properties);
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}

    // Whether the collision shape fills the cell; a copy may share it.
    public record Properties(boolean fullBlock) {
        public static Properties ofFullCopy(BlockBehaviour block) { return block.properties; }
    }
}
