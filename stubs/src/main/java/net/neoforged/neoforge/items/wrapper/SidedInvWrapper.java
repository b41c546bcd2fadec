// Host stand-in: no container here is sided, so it wraps all slots.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;

public class SidedInvWrapper extends InvWrapper {
    public SidedInvWrapper(WorldlyContainer container, Direction side) { super(container); }
}
