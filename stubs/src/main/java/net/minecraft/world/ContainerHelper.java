// Host stand-in.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static void saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        // Every slot is saved here, empty ones too; Minecraft saves only filled slots.
        tag.put("Items", items.stream().map(ItemStack::copy).toList());
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        List<?> saved = (List<?>) tag.getOrDefault("Items", List.of());
        for (int slot = 0; slot < Math.min(saved.size(), items.size()); slot++) {
            items.set(slot, ((ItemStack) saved.get(slot)).copy());
        }
    }
}
