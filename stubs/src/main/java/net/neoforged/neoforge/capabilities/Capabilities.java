// Host stand-in: a capability is a plain key.
package net.neoforged.neoforge.capabilities;

public class Capabilities {
    public static class ItemHandler {
        public static final String BLOCK = "item_handler";
    }
}
