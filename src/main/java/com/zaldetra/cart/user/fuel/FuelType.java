/*
 * Lists the fuel types; GAS and ETHANOL set FuelPreferences.isAlternativeFuel, and UNKNOWN is its
 * default.
 */
package com.zaldetra.cart.user.fuel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelType {
    DIESEL,
    ETHANOL,
    GAS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntries<FuelType> getEntries() {
        return $ENTRIES;
    }
}
