package com.zaldetra.cart.user.fuel;

import entries.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

/**
 * FuelPreferences parcels these by name(), so renaming a constant breaks valueOf on read.
 */
public enum FuelType {
    DIESEL,
    ETHANOL,
    GAS,
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntryList<FuelType> getEntries() {
        return $ENTRIES;
    }
}
