// Host stand-in: it joins its level when made.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    /**
     * Fixed at creation here; Minecraft entities move.
     */
    private final BlockPos pos;
    private boolean removed;

    public Entity(Level level, double x, double y, double z) {
        pos = BlockPos.containing(x, y, z);
        level.entities.add(this);
    }

    public BlockPos blockPosition() { return pos; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
