/*
 * Enumerates four car status values, a success and three brand cases. getEntries returns the
 * entries list built once from values().
 */
package com.zaldetra.cart.garage;

import kotlin.enums.EnumEntries;

public enum CarStatus {
    SUCCESS,
    DIVERGING_BRAND,
    PENDING_BRAND,
    UNKNOWN_BRAND;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntries<CarStatus> getEntries() {
        return $ENTRIES;
    }

    private CarStatus() {
    }
}
