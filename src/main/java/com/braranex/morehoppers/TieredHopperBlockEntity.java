/*
 * Holds a tiered hopper's inventory and transfer loop. Each server tick serverTick counts the
 * cooldown down. Once it runs out and the block is enabled, the hopper first pushes toward its
 * facing side, then pulls from the block above or collects loose items, and it restarts the
 * cooldown only if something moved. Both directions go through IItemHandler, found by capability
 * first and by vanilla container lookup second, and each is capped at the tier's perTransfer
 * items. The tier, fixed when the entity is created, sets slot count, menu layout and cooldown
 * length.
 */
package com.braranex.morehoppers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.Hopper;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.Nullable;

public class TieredHopperBlockEntity extends RandomizableContainerBlockEntity implements Hopper {

    private final HopperTier tier;
    /**
     * Sized by tier.slots(); setItems and loadAdditional can replace the whole list.
     */
    private NonNullList<ItemStack> items;
    /**
     * Ticks left before the next transfer attempt, saved under TransferCooldown.
     */
    private int cooldown;

    public TieredHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TIERED_HOPPER.get(), pos, state);
        // The tier is read once from the block; any block that is not a TieredHopperBlock falls
        // back to GOLD.
        this.tier = state.getBlock() instanceof TieredHopperBlock block ? block.tier : HopperTier.GOLD;
        this.items = NonNullList.withSize(tier.slots(), ItemStack.EMPTY);
    }

    public HopperTier getTier() {
        return tier;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TieredHopperBlockEntity hopper) {
        // The count drops every tick, even while disabled, and is clamped to zero so it cannot
        // keep falling.
        hopper.cooldown--;
        if (hopper.cooldown > 0) {
            return;
        }
        hopper.cooldown = 0;

        // A disabled hopper keeps counting down, so it can transfer on the first tick it is
        // enabled again.
        if (!state.getValue(HopperBlock.ENABLED)) {
            return;
        }

        // Push runs before pull, and a move in either direction is enough to restart the cooldown.
        boolean moved = false;
        if (!hopper.isEmpty()) {
            moved = hopper.pushItems(level, pos, state);
        }
        if (!hopper.isFull()) {
            moved |= hopper.pullItems(level, pos);
        }

        // When nothing moved, the cooldown stays at zero and the hopper tries again next tick.
        if (moved) {
            // With EMERALD's cooldown of 2, the next tick only counts down to 1 and the tick after
            // acts, so transfers happen every second tick.
            hopper.cooldown = hopper.tier.cooldown;
            setChanged(level, pos, state);
        }
    }

    /** Push up to perTransfer items out; returns true if anything moved. */
    private boolean pushItems(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.getValue(HopperBlock.FACING);
        // The target is the neighbour in the facing direction, asked for the handler on the face
        // that points back at this hopper.
        IItemHandler target = getHandler(level, pos.relative(facing), facing.getOpposite());
        if (target == null) {
            return false;
        }

        int budget = tier.perTransfer;
        // Slots are walked in order and the budget may span several stacks: with DIAMOND's 8, a
        // first stack of 5 that fits fully leaves 3 for the next non-empty slot.
        for (int i = 0; i < items.size() && budget > 0; i++) {
            ItemStack stack = items.get(i);
            if (stack.isEmpty()) {
                continue;
            }
            int candidate = Math.min(budget, stack.getCount());
            // A copy is offered, so the real stack shrinks only by what the target accepted.
            ItemStack leftover = ItemHandlerHelper.insertItemStacked(target, stack.copyWithCount(candidate), false);
            int inserted = candidate - leftover.getCount();
            if (inserted > 0) {
                stack.shrink(inserted);
                budget -= inserted;
            }
        }
        // The budget falls only on successful inserts, so a smaller budget means something moved.
        return budget < tier.perTransfer;
    }

    /** Pull up to perTransfer items in; returns true if anything moved. */
    private boolean pullItems(Level level, BlockPos pos) {
        BlockPos abovePos = pos.above();
        // The source is the block above, reached through its bottom face.
        IItemHandler source = getHandler(level, abovePos, Direction.DOWN);

        if (source != null) {
            // Wrapping this container lets the same stacking insert work on both sides.
            IItemHandler self = new InvWrapper(this);
            int budget = tier.perTransfer;
            for (int slot = 0; slot < source.getSlots() && budget > 0; slot++) {
                // Only extract what will actually fit here (simulated).
                ItemStack simulated = source.extractItem(slot, budget, true);
                if (simulated.isEmpty()) {
                    continue;
                }
                // toFill is the part of the simulated extract that fits here: if extraction
                // simulates 8 and the simulated insert leaves 3, only 5 are taken for real.
                int toFill = simulated.getCount() - ItemHandlerHelper.insertItemStacked(self, simulated, true).getCount();
                if (toFill <= 0) {
                    continue;
                }
                // The real extract can differ from the simulation, so any part that then fails to
                // fit goes back to the same source slot.
                ItemStack extracted = source.extractItem(slot, toFill, false);
                ItemStack leftover = ItemHandlerHelper.insertItemStacked(self, extracted, false);
                if (!leftover.isEmpty()) {
                    source.insertItem(slot, leftover, false);
                }
                // Only items that stayed in this hopper count against the budget.
                budget -= extracted.getCount() - leftover.getCount();
            }
            return budget < tier.perTransfer;
        }

        // No container above: pick up loose item entities when the space above is open.
        BlockState aboveState = level.getBlockState(abovePos);
        // A full collision block above stops pickup unless it is tagged DOES_NOT_BLOCK_HOPPERS.
        if (aboveState.isCollisionShapeFullBlock(level, abovePos) && !aboveState.is(BlockTags.DOES_NOT_BLOCK_HOPPERS)) {
            return false;
        }
        boolean any = false;
        // Every item entity found in and above the hopper is tried, so this path is not capped by
        // perTransfer.
        for (ItemEntity item : HopperBlockEntity.getItemsAtAndAbove(level, this)) {
            any |= pickUp(item);
        }
        return any;
    }

    /** Absorb the given item entity; returns true if anything was taken. */
    public boolean pickUp(ItemEntity item) {
        // Vanilla addItem inserts the entity's stack into this container and shrinks or removes
        // the entity by what was taken.
        return HopperBlockEntity.addItem(this, item);
    }

    /** Resolve an item handler for a block: capability -> container -> side-mapped wrapper. */
    @Nullable
    private static IItemHandler getHandler(Level level, BlockPos pos, Direction side) {
        // The capability is checked first, so any block exposing an item handler is used as it is.
        IItemHandler cap = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
        if (cap != null) {
            return cap;
        }
        // The fallback looks up vanilla containers at the position.
        Container container = HopperBlockEntity.getContainerAt(level, pos);
        if (container == null) {
            return null;
        }
        // A WorldlyContainer gets the side-aware wrapper, so only the slots it exposes on that
        // side are used.
        return container instanceof WorldlyContainer worldly
                ? new SidedInvWrapper(worldly, side)
                : new InvWrapper(container);
    }

    private boolean isFull() {
        for (ItemStack stack : items) {
            // One empty or partial slot is enough to count as not full and let pullItems run.
            if (stack.isEmpty() || stack.getCount() < stack.getMaxStackSize()) {
                return false;
            }
        }
        return true;
    }

    /**
     * These positions are the block centre, which the vanilla item-entity search measures from.
     */
    @Override public double getLevelX() { return this.worldPosition.getX() + 0.5; }
    @Override public double getLevelY() { return this.worldPosition.getY() + 0.5; }
    @Override public double getLevelZ() { return this.worldPosition.getZ() + 0.5; }
    @Override public boolean isGridAligned() { return true; }

    @Override public int getContainerSize() { return items.size(); }
    @Override protected NonNullList<ItemStack> getItems() { return items; }
    @Override protected void setItems(NonNullList<ItemStack> items) { this.items = items; }
    /**
     * The title comes from the block's translation key, so each tier shows its own name.
     */
    @Override protected Component getDefaultName() {
        return Component.translatable(getBlockState().getBlock().getDescriptionId());
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // Picks the chest layout with the tier's row count; tiers use 2, 3, 4 and 6 rows, and any
        // count above 5 falls to the 9x6 layout.
        MenuType<ChestMenu> type = switch (tier.rows) {
            case 1 -> MenuType.GENERIC_9x1;
            case 2 -> MenuType.GENERIC_9x2;
            case 3 -> MenuType.GENERIC_9x3;
            case 4 -> MenuType.GENERIC_9x4;
            case 5 -> MenuType.GENERIC_9x5;
            default -> MenuType.GENERIC_9x6;
        };
        return new ChestMenu(type, containerId, inventory, this, tier.rows);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // The list is reset to the tier's size before loading, so slots absent from the tag end up
        // empty.
        this.items = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
        // When a loot table is set, the items are not loaded from the tag.
        if (!this.tryLoadLootTable(tag)) {
            ContainerHelper.loadAllItems(tag, this.items, registries);
        }
        // A missing key reads as 0, so the hopper acts on its first tick after loading.
        this.cooldown = tag.getInt("TransferCooldown");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // A pending loot table is saved in place of the items.
        if (!this.trySaveLootTable(tag)) {
            ContainerHelper.saveAllItems(tag, this.items, registries);
        }
        tag.putInt("TransferCooldown", this.cooldown);
    }
}
