/*
 * Defines the four hopper tiers, each fixing the ticks between transfers, the items moved per
 * transfer and the number of menu rows. The serialized name feeds CODEC, which lets block codecs
 * store a tier by name.
 */
package com.braranex.morehoppers;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

public enum HopperTier implements StringRepresentable {
    GOLD("gold", 4, 4, 2),
    DIAMOND("diamond", 3, 8, 3),
    EMERALD("emerald", 2, 16, 4),
    NETHERITE("netherite", 1, 64, 6);

    public static final Codec<HopperTier> CODEC = StringRepresentable.fromEnum(HopperTier::values);

    private final String name;
    /**
     * Read by serverTick after a successful transfer, and shown in the item tooltip.
     */
    public final int cooldown;     // ticks between transfers
    public final int perTransfer;  // items moved per transfer
    public final int rows;         // container rows of the menu screen

    HopperTier(String name, int cooldown, int perTransfer, int rows) {
        this.name = name;
        this.cooldown = cooldown;
        this.perTransfer = perTransfer;
        this.rows = rows;
    }

    public int slots() {
        // Each row holds nine slots, so NETHERITE's 6 rows give 54 slots and GOLD's 2 rows give
        // 18.
        return rows * 9;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }
}
