/*
 * Block item for the tiered hoppers that adds three gray tooltip lines showing the tier's cooldown
 * in ticks, items per transfer and slot count. Each number is passed as an argument to its own
 * translation key.
 */
package com.braranex.morehoppers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class TieredHopperItem extends BlockItem {

    private final HopperTier tier;

    public TieredHopperItem(TieredHopperBlock block, Item.Properties properties) {
        super(block, properties);
        // The tier is taken from the block once at construction, so building the tooltip needs no
        // lookup.
        this.tier = block.tier;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.morehoppers.cooldown", tier.cooldown).withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("tooltip.morehoppers.per_transfer", tier.perTransfer).withStyle(ChatFormatting.GRAY));
        // Slots are shown as rows times nine, for example 36 for EMERALD's 4 rows.
        tooltip.add(Component.translatable("tooltip.morehoppers.slots", tier.slots()).withStyle(ChatFormatting.GRAY));
    }
}
