// Host stand-in.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    /**
     * These types carry no menu factory, unlike the game's MenuType.
     */
    public static final MenuType<ChestMenu> GENERIC_9x1 = new MenuType<>(), GENERIC_9x2 = new MenuType<>(), GENERIC_9x3 = new MenuType<>(),
            GENERIC_9x4 = new MenuType<>(), GENERIC_9x5 = new MenuType<>(), GENERIC_9x6 = new MenuType<>();
}
