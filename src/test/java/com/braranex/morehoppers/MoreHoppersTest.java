/*
 * Checks the hopper tiers end to end on a level ticked by hand: registration, the menu opened on
 * use, pushing, pulling, picking up loose items, the disabled state, saving and loading, the
 * tooltip and the codec. start loads the host once for the class, and JUnit then makes a new
 * instance for each test, so each test gets a new level with fresh gold and below hoppers. A tier
 * number is an index into blocks: 0 gold, 1 diamond, 2 emerald, 3 netherite.
 */
package com.braranex.morehoppers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoreHoppersTest {
    static final BlockPos AT = new BlockPos(0, 1, 0), BELOW = new BlockPos(0, 0, 0);
    static final Item STONE = new Item(new Item.Properties());
    static List<TieredHopperBlock> blocks;

    // A gold hopper over a disabled netherite hopper that only holds what it gets.
    final Level level = new Level(false);
    final TieredHopperBlockEntity gold = place(level, AT, 0, true), below = place(level, BELOW, 3, false);

    @BeforeAll
    static void start() {
        ExampleHost.load();
        blocks = List.of(ModBlocks.GOLD_HOPPER.get(), ModBlocks.DIAMOND_HOPPER.get(), ModBlocks.EMERALD_HOPPER.get(), ModBlocks.NETHERITE_HOPPER.get());
    }

    static TieredHopperBlockEntity place(Level level, BlockPos pos, int tier, boolean enabled) {
        // Putting a new block at pos makes a new block entity; putting the same block again keeps
        // that entity and only updates its state.
        level.setBlock(pos, blocks.get(tier).defaultBlockState().setValue(HopperBlock.ENABLED, enabled));
        return (TieredHopperBlockEntity) level.getBlockEntity(pos);
    }

    static ItemStack stone(int count) { return new ItemStack(STONE, count); }

    static CompoundTag save(TieredHopperBlockEntity hopper) {
        CompoundTag tag = new CompoundTag();
        hopper.saveAdditional(tag, null);
        return tag;
    }

    @Test
    void eachTierRegistersWithItsItemAndNameAndPlacesItsBlockEntity() {
        List<Item> items = List.of(ModItems.GOLD_HOPPER.get(), ModItems.DIAMOND_HOPPER.get(), ModItems.EMERALD_HOPPER.get(), ModItems.NETHERITE_HOPPER.get());
        for (HopperTier tier : HopperTier.values()) {
            TieredHopperBlock block = blocks.get(tier.ordinal());
            assertEquals(block, ((TieredHopperItem) items.get(tier.ordinal())).getBlock());
            assertEquals(tier == HopperTier.NETHERITE, items.get(tier.ordinal()).isFireResistant());
            assertTrue(ModBlockEntities.TIERED_HOPPER.get().validBlocks().contains(block));
            // Each one sits at x = tier, y = 5, out of reach of the AT and BELOW hoppers.
            TieredHopperBlockEntity hopper = place(level, new BlockPos(tier.ordinal(), 5, 0), tier.ordinal(), true);
            assertEquals(tier.slots(), hopper.getContainerSize());
        }
    }

    @Test
    void useOpensTheTierMenuOnTheServerOnly() {
        Player player = new Player(), watcher = new Player();
        // The test plays the host, handing a player's use to the block.
        assertEquals(InteractionResult.CONSUME, blocks.get(0).useWithoutItem(gold.getBlockState(), level, AT, player, new BlockHitResult(AT)));
        // ChestMenu throws for fewer than 18 slots, so two rows also show that gold holds at least
        // 18.
        assertEquals(2, ((ChestMenu) player.containerMenu).getRowCount());
        assertEquals(MenuType.GENERIC_9x2, player.containerMenu.getType());
        assertEquals("Gold Hopper", gold.getDefaultName().getString());
        assertEquals(1, player.stats.get(Stats.INSPECT_HOPPER));
        assertEquals(InteractionResult.SUCCESS, blocks.get(0).useWithoutItem(gold.getBlockState(), new Level(true), AT, watcher, new BlockHitResult(AT)));
        assertNull(watcher.containerMenu);
    }

    @Test
    void pushMovesPerTransferAcrossSlotsOnceEveryCooldown() {
        // Tick 1 moves 4 items: all 3 from slot 0, then 1 from slot 1. Ticks 2 to 4 cool down, and
        // tick 5 moves 4 more, so below reads 4, 4, 4, 4, 8.
        gold.setItem(0, stone(3));
        gold.setItem(1, stone(10));
        for (int moved : new int[]{4, 4, 4, 4, 8}) {
            level.tick();
            assertEquals(moved, below.getItem(0).getCount());
        }
    }

    @Test
    void pullTakesOnlyWhatFits() {
        // The roles swap: the disabled gold hopper only gives, and the netherite hopper below
        // pulls from it. The blocks stay the same, so gold and below still name the live entities.
        level.setBlock(AT, gold.getBlockState().setValue(HopperBlock.ENABLED, false));
        level.setBlock(BELOW, below.getBlockState().setValue(HopperBlock.ENABLED, true));
        gold.setItem(0, stone(8));
        // 53 full stacks and one of 59 leave room for just 5 items, so 3 of gold's 8 stay.
        for (int slot = 0; slot < 54; slot++) {
            below.setItem(slot, stone(slot < 53 ? 64 : 59));
        }
        level.tick();
        assertEquals(3, gold.getItem(0).getCount());
    }

    @Test
    void looseItemsAreTakenUnlessAFullUntaggedBlockCovers() {
        // A full block. The tag is a static set, but solid is new in each test, so tagging it
        // leaks nothing into other tests.
        Block solid = new Block(new BlockBehaviour.Properties(true));
        level.setBlock(AT.above(), solid.defaultBlockState());
        ItemEntity above = new ItemEntity(level, 0.5, 2.2, 0.5, stone(10));
        level.tick();
        assertTrue(gold.isEmpty());
        BlockTags.DOES_NOT_BLOCK_HOPPERS.add(solid);
        level.tick();
        assertTrue(above.isRemoved());
        // Inside the block it is taken at once, though the hopper cools down.
        new ItemEntity(level, 0.5, 1.2, 0.5, stone(5));
        level.tick();
        // This is the 10 from the tick-2 pickup plus these 5 in the same slot, so no push to below
        // happened in between.
        assertEquals(15, gold.getItem(0).getCount());
    }

    @Test
    void disabledHopperMovesNothingWhileItsCooldownCountsDown() {
        gold.setItem(0, stone(10));
        level.tick();
        level.setBlock(AT, gold.getBlockState().setValue(HopperBlock.ENABLED, false));
        new ItemEntity(level, 0.5, 1.2, 0.5, stone(1));
        level.tick();
        // One tick after the push the cooldown is 3, even though gold is disabled, and the loose
        // stone in its cell is not taken.
        assertEquals(3, save(gold).getInt("TransferCooldown"));
        for (int tick = 0; tick < 3; tick++) {
            level.tick();
        }
        // The cooldown reaches 0 within these three ticks, yet nothing has moved: 4 items below
        // and 6 in gold.
        assertEquals(4, below.getItem(0).getCount());
        assertEquals(6, gold.getItem(0).getCount());
    }

    @Test
    void saveAndLoadKeepItemsAndCooldownUnlessALootTableIsPending() {
        gold.setItem(3, stone(7));
        // The tick pushes 4 of the 7 items, leaving 3 to save.
        level.tick();
        TieredHopperBlockEntity copy = new TieredHopperBlockEntity(AT, gold.getBlockState());
        copy.loadAdditional(save(gold), null);
        assertEquals(3, copy.getItem(3).getCount());
        assertEquals(4, save(copy).getInt("TransferCooldown"));
        CompoundTag pending = save(gold);
        pending.put("LootTable", "minecraft:chests/x");
        // copy already holds 3 stones, so a pending loot table must empty the items, not just skip
        // reading them.
        copy.loadAdditional(pending, null);
        assertTrue(copy.isEmpty());
        assertNull(save(copy).get("Items"));
    }

    @Test
    void emeraldTooltipReadsItsNumbers() {
        List<Component> lines = new ArrayList<>();
        // The stack is empty and the context and flag are null: only the tier matters.
        ModItems.EMERALD_HOPPER.get().appendHoverText(ItemStack.EMPTY, null, lines, null);
        assertEquals(List.of("Cooldown: 2 ticks", "Items per transfer: 16", "Slots: 36"), lines.stream().map(Component::getString).toList());
    }

    @Test
    void codecWritesTheTierByNameAndReadsItBack() {
        var codec = blocks.get(1).codec();
        var data = codec.encode().apply(blocks.get(1));
        assertEquals("diamond", data.get("tier"));
        // Decoding makes a new block, so the test compares its tier, not the block itself.
        assertEquals(HopperTier.DIAMOND, ((TieredHopperBlock) codec.decode().apply(data)).tier);
    }
}
