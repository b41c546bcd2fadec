// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    /**
     * A property the state lacks gives its default here, where Minecraft throws
     * IllegalArgumentException.
     */
    public <T> T getValue(Property<T> property) { return (T) values.getOrDefault(property, property.defaultValue()); }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public boolean is(Set<Block> tag) { return tag.contains(getBlock); }
    public boolean isCollisionShapeFullBlock(Level level, BlockPos pos) { return getBlock.properties.fullBlock(); }
    public void entityInside(Level level, BlockPos pos, Entity entity) { getBlock.entityInside(this, level, pos, entity); }

    public record Property<T>(T defaultValue) {}
}
