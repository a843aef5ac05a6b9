package com.zaldetra.cart.velmetro.shell.fuel.history.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constant names are written to parcels by CyreDex and read back with valueOf, so renaming one
 * breaks round-trips.
 */
public enum FuelType {
    ETHANOL,
    GASOLINE,
    OTHER;

    public static final Companion Companion = new Companion();

    private static final String FUEL_TYPE_ETHANOL = "etanol";

    private static final String FUEL_TYPE_GASOLINE = "gasolina";

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
    }

    public static EnumEntries<FuelType> getEntries() {
        return $ENTRIES;
    }
}
