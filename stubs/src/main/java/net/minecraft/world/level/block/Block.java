// Host stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    /**
     * Unlike Minecraft's, it stays null until assigned.
     */
    public String descriptionId;

    public Block(Properties properties) { super(properties); }

    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
    public String getDescriptionId() { return descriptionId; }
}
