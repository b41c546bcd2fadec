// Host stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
        for (boolean intoEmpty : new boolean[]{false, true}) {
            for (int slot = 0; slot < handler.getSlots() && !stack.isEmpty(); slot++) {
                // Occupied slots are offered the stack without NeoForge's check that they hold the
                // same item.
                if (handler.getStackInSlot(slot).isEmpty() == intoEmpty) {
                    stack = handler.insertItem(slot, stack, simulate);
                }
            }
        }
        return stack;
    }
}
