// Host stand-in.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    private final MenuType<?> type;

    /**
     * The container id is not kept here.
     */
    protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; }

    public MenuType<?> getType() { return type; }
}
