// Host stand-in: its static helpers.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

public class HopperBlockEntity {
    public static List<ItemEntity> getItemsAtAndAbove(Level level, Hopper hopper) {
        BlockPos at = BlockPos.containing(hopper.getLevelX(), hopper.getLevelY(), hopper.getLevelZ());
        // Matches items by cell, the hopper's own and the one above; Minecraft tests entities
        // against the hopper's suck area.
        return level.entities.stream().filter(entity -> entity instanceof ItemEntity && !entity.isRemoved()
                && List.of(at, at.above()).contains(entity.blockPosition())).map(ItemEntity.class::cast).toList();
    }

    public static boolean addItem(Container container, ItemEntity item) {
        ItemStack left = ItemHandlerHelper.insertItemStacked(new InvWrapper(container), item.getItem(), false);
        boolean moved = left.getCount() < item.getItem().getCount();
        item.setItem(left);
        if (left.isEmpty()) {
            item.discard();
        }
        return moved;
    }

    public static Container getContainerAt(Level level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof Container container ? container : null;
    }
}
