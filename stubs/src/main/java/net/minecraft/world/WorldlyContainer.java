// Host stand-in: no block of this stand-in world is one.
package net.minecraft.world;

public interface WorldlyContainer extends Container {}
