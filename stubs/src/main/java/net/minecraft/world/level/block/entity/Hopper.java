// Host stand-in.
package net.minecraft.world.level.block.entity;

public interface Hopper {
    double getLevelX();
    double getLevelY();
    double getLevelZ();
    boolean isGridAligned();
}
