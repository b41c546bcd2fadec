// Host stand-in: entries are made on their registry's event.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String registry, namespace;
    private final List<Runnable> entries = new ArrayList<>();

    DeferredRegister(String registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    // The holder kind follows the registry: blocks get a DeferredBlock and items a DeferredItem.
    @SuppressWarnings("unchecked")
    public <I extends T, H extends DeferredHolder<T, I>> H register(String name, Supplier<? extends I> supplier) {
        // A repeated name is accepted here, where NeoForge throws IllegalArgumentException for a
        // duplicate registration.
        DeferredHolder<T, I> holder = registry.equals(Registries.BLOCK) ? (DeferredHolder<T, I>) new DeferredBlock<>()
                : registry.equals(Registries.ITEM) ? (DeferredHolder<T, I>) new DeferredItem<>() : new DeferredHolder<>();
        entries.add(() -> {
            holder.value = supplier.get();
            if (holder.value instanceof Block block) {
                block.descriptionId = "block." + namespace + "." + name;
            }
        });
        return (H) holder;
    }

    public void register(IEventBus bus) {
        // Each call adds another listener, so the entries run again, where NeoForge throws
        // IllegalStateException on a second bus.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry.equals(registry)) {
                entries.forEach(Runnable::run);
            }
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(Registries.BLOCK, namespace); }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }
    }
}
