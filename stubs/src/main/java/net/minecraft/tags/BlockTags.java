// Host stand-in: a tag is a set of blocks.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final Set<Block> DOES_NOT_BLOCK_HOPPERS = new HashSet<>();
}
