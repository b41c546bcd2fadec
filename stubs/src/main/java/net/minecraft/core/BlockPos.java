// Host stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos relative(Direction side) { return new BlockPos(getX + side.x, getY + side.y, getZ + side.z); }
    public BlockPos above() { return relative(Direction.UP); }
}
