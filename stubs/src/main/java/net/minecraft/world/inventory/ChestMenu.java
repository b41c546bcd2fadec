// Host stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final int rows;

    /**
     * Makes no slots; only the row count is kept.
     */
    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        if (container.getContainerSize() < rows * 9) {
            throw new IllegalArgumentException("Too few slots for " + rows + " rows");
        }
        this.rows = rows;
    }

    public int getRowCount() { return rows; }
}
