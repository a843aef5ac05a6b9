package com.zaldetra.cart.user.fuel;

import entries.EnumEntryList;

/**
 * FuelPreferences parcels these by name(), so renaming a constant breaks valueOf on read.
 */
public enum FuelType {
    DIESEL,
    ETHANOL,
    GAS,
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntryList<FuelType> getEntries() {
        return $ENTRIES;
    }
}
