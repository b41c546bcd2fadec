// Host stand-in.
package net.minecraft.stats;

public class Stats {
    public static final String INSPECT_HOPPER = "minecraft:inspect_hopper";
}
