// Host stand-in: also the menu provider.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
    private Object lootTable;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    protected abstract NonNullList<ItemStack> getItems();
    protected abstract void setItems(NonNullList<ItemStack> items);
    protected abstract Component getDefaultName();
    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return createMenu(containerId, inventory); }
    public boolean isEmpty() { return getItems().stream().allMatch(ItemStack::isEmpty); }
    /**
     * No loot table is unpacked first here, unlike Minecraft.
     */
    public ItemStack getItem(int slot) { return getItems().get(slot); }
    public void setItem(int slot, ItemStack stack) { getItems().set(slot, stack); }

    /**
     * Keeps any value under LootTable; Minecraft parses it as a key and also reads a seed.
     */
    protected boolean tryLoadLootTable(CompoundTag tag) { return (lootTable = tag.get("LootTable")) != null; }

    protected boolean trySaveLootTable(CompoundTag tag) {
        if (lootTable != null) {
            tag.put("LootTable", lootTable);
        }
        return lootTable != null;
    }
}
