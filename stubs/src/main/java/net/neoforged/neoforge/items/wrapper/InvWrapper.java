// Host stand-in.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container container;

    public InvWrapper(Container container) { this.container = container; }

    public int getSlots() { return container.getContainerSize(); }
    public ItemStack getStackInSlot(int slot) { return container.getItem(slot); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack here = getStackInSlot(slot);
        // This matches by item alone and caps at the item's maximum, while NeoForge also compares
        // components and the slot limit.
        int moved = here.isEmpty() || here.getItem() == stack.getItem() ? Math.min(stack.getCount(), stack.getMaxStackSize() - here.getCount()) : 0;
        if (moved > 0 && !simulate) {
            container.setItem(slot, stack.copyWithCount(here.getCount() + moved));
        }
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack here = getStackInSlot(slot);
        ItemStack out = here.copyWithCount(Math.min(amount, here.getCount()));
        if (!simulate) {
            here.shrink(out.getCount());
        }
        return out;
    }
}
