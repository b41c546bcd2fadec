// Host stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;

public class Item {
    private final boolean fireResistant;

    public Item(Properties properties) { fireResistant = properties.fireResistant; }

    public boolean isFireResistant() { return fireResistant; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        private boolean fireResistant;

        public Properties fireResistant() {
            fireResistant = true;
            return this;
        }
    }
}
