// Stand-in for NeoForge's Capabilities: a capability is a plain key.
package net.neoforged.neoforge.capabilities;

public class Capabilities {
    public static class ItemHandler {
        public static final String BLOCK = "item_handler";
    }
}
