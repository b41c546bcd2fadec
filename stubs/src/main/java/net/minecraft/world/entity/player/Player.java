// Host stand-in: keeps its open menu and counts stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

public class Player {
    public final Map<String, Integer> stats = new HashMap<>();
    public AbstractContainerMenu containerMenu;

    /**
     * The id is always 1 and nothing is synced; Minecraft numbers menus per player.
     */
    public void openMenu(RandomizableContainerBlockEntity menu) { containerMenu = menu.createMenu(1, new Inventory(), this); }

    public void awardStat(String stat) { stats.merge(stat, 1, Integer::sum); }
}
